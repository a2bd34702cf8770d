// PLAIN STAND-IN (not the tax authority's MDF-e return layout; the transmitter is not reachable) for the core library's SRF1612BO: reads the answers to the cargo manifests (MDF-e) found in the return folder and stores them.
package sam.business.srf;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.vo.srf.Ea70;

/** An answer is the file <retornoMDFe manifesto="ea70id" cStat=".." xMotivo=".." protocolo=".." chave=".."/>. */
public class SRF1612BO extends ProcessoMultitec {

	/** The manifests answered by the files of the folder (code, text, protocol and key set on each) to their file; unreadable files go to erros. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Map verificarXMLRetornoMDFe(String pasta, Map erros) {
		Map r = new LinkedHashMap();
		File dir = pasta == null ? null : new File(pasta);
		File[] fs = dir == null || !dir.isDirectory() ? new File[0] : dir.listFiles((d, n) -> n.toLowerCase().endsWith(".xml"));
		Arrays.sort(fs);
		RootDAO<Ea70> dao = RootDAO.factory.getEa70DAO();
		for (File f : fs) {
			try {
				Element e = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f).getDocumentElement();
				if (!"retornoMDFe".equals(e.getNodeName())) continue;
				Ea70 ea70 = dao.get(Long.valueOf(e.getAttribute("manifesto")));
				if (ea70 == null) {
					erros.put(f.getName(), "Manifesto " + e.getAttribute("manifesto") + " não encontrado.");
					continue;
				}
				ea70.setEa70codvalid(Integer.valueOf(e.getAttribute("cStat")));
				ea70.setEa70descrvalid(e.getAttribute("xMotivo"));
				if (e.getAttribute("protocolo").length() > 0) ea70.setEa70protocolo(e.getAttribute("protocolo"));
				if (e.getAttribute("chave").length() > 0) ea70.setEa70chave(e.getAttribute("chave"));
				r.put(ea70, f);
			} catch (Exception ex) {
				erros.put(f.getName(), ex.getMessage());
			}
		}
		return r;
	}

	/**
	 * Stores each manifest with its answer and state (ea70status, as SRF1605 and SRF1611 read it: 100 authorised, 101/135 cancellation
	 * and 132 closure of an authorised one 2, 103/105 still in process 1 transmitted, any other answer 3 rejected; cancellation and
	 * closure are the manifest's dates) and moves its answer file into the backup folder (when it is one).
	 */
	@SuppressWarnings("rawtypes")
	public void processarRetornos(Map manifestos, String pastaBackup) throws Exception {
		RootDAO<Ea70> dao = RootDAO.factory.getEa70DAO();
		dao.beginTransaction();
		try {
			for (Object o : manifestos.keySet()) {
				Ea70 ea70 = (Ea70) o;
				int c = ea70.getEa70codvalid() == null ? 0 : ea70.getEa70codvalid();
				ea70.setEa70status(c == 100 || c == 101 || c == 135 || c == 132 ? 2 : c == 103 || c == 105 ? 1 : 3);
				dao.saveOrUpdate(ea70);
			}
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
		for (Object o : manifestos.values()) {
			File f = (File) o;
			if (pastaBackup != null && new File(pastaBackup).isDirectory()) Files.move(f.toPath(), new File(pastaBackup, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
	}
}
