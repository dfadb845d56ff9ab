// Stand-in for the print SDK's model list reader. The list (the app's asset mobileprint_model_list.xml)
// is read in this form:
//   <modelList>
//     <model name="Maker Model Series" pid="1234">
//       <emulation>PCL6, SPL</emulation> <paperType>Normal, Thick</paperType> <paperSize>A4, Letter</paperSize>
//       <colorMode>true</colorMode> <duplex>true</duplex> <cmsFile>name.cts</cmsFile>
//       <jobAccountingVer>ID_PWD_ENC</jobAccountingVer> <pcl6Compression>RLE, Deltarow</pcl6Compression>
//       <pcl6ObjectTag>false</pcl6ObjectTag> <splVersion>3</splVersion>
//       <splCompression>...</splCompression> <splWidthAlign>...</splWidthAlign>
//     </model>
//   </modelList>
// Each lookup reads the stream to its end and closes it.
package com.sec.print.mobileprint.utils.deviceinfoloader;

import com.sec.print.mobileprint.MPLogger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

public class DeviceInfoLoader {

    /**
     * The entry whose name equals modelName (case ignored), or null.
     */
    public static DeviceCapability loadCapability(InputStream modelList, String modelName) {
        Element model = findModel(modelList, "name", modelName);
        if (model == null) {
            return null;
        }
        Map<String, String> values = new HashMap<String, String>();
        NodeList children = model.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                // Keys are the child tag names and values are their trimmed text. A tag that
                // appears twice keeps its last value.
                values.put(child.getNodeName(), child.getTextContent().trim());
            }
        }
        return new DeviceCapability(values);
    }

    /**
     * The name of the entry with the given USB product id (decimal), or null.
     */
    public static String getModelNamefromPid(InputStream modelList, String pid) {
        Element model = findModel(modelList, "pid", pid);
        return model == null ? null : model.getAttribute("name");
    }

    private static Element findModel(InputStream modelList, String attribute, String value) {
        if (modelList == null || value == null) {
            return null;
        }
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(modelList);
            NodeList models = doc.getElementsByTagName("model");
            for (int i = 0; i < models.getLength(); i++) {
                Element model = (Element) models.item(i);
                // The first matching model wins. The pid is compared as text, so "01234" does not
                // match "1234".
                if (value.equalsIgnoreCase(model.getAttribute(attribute))) {
                    return model;
                }
            }
        } catch (Exception e) {
            MPLogger.e("DeviceInfoLoader", "model list: " + e);
        } finally {
            try {
                modelList.close();
            } catch (IOException e) {
                // nothing more to read
            }
        }
        return null;
    }
}
