// Stand-in for the core library's SRF0211BO: validates an XML file of documents against the schema and imports its documents (the layout that SRF0201P4BO reads) as new documents of the company.
package sam.business.srf;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab80;
import sam.vo.srf.Ea01;
import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

public class SRF0211BO extends ProcessoMultitec {

	/** The file must exist and follow the schema (the schema file given, or the file of that name in the folder given); the schema's errors are refused together. */
	public void validarSchemaXML(String arquivo, String schema, String nomeSchema) throws Exception {
		if (arquivo == null || !new File(arquivo).isFile()) throw new ValidacaoException("Arquivo XML não encontrado.");
		File xsd = schema == null ? null : new File(schema);
		if (xsd != null && xsd.isDirectory()) xsd = new File(xsd, nomeSchema);
		if (xsd == null || !xsd.isFile()) throw new ValidacaoException("Arquivo de schema " + nomeSchema + " não encontrado.");
		SchemaValidator v = new SchemaValidator();
		v.validate(new String(Files.readAllBytes(new File(arquivo).toPath()), java.nio.charset.StandardCharsets.UTF_8), xsd);
		if (!v.getListaComErrosDeValidacao().isEmpty()) throw new ValidacaoException("O arquivo XML não segue o schema:\n" + String.join("\n", v.getListaComErrosDeValidacao()));
	}

	/**
	 * Each document (ea01) of the file becomes a new document: of the entity of its code (ea01ent codigo; the register's data or the
	 * file's are the same here), with its items (SRF0201P4BO), the PCD and type given (else the PCD's type), the file's number when
	 * manterNumeracao (else the type's next one), and the integration flags given (those of the PCD when usarPCD). The file then goes to
	 * the backup folder (when given). With executarFormula each item is calculated (Ea01BO.calcularItens); with totalizar each value
	 * field of the document becomes the sum of its items'. Returns one line per document created.
	 */
	public List<String> importarXML(String arquivo, String backup, boolean entidadeCadastro, boolean itemCadastro, Ab18 pcd, Ab15 tipo, boolean totalizar,
			boolean manterNumeracao, boolean executarFormula, boolean usarPCD, Integer slf, Integer ls, Integer scc, Integer scf, Integer sgc, Integer sgtir,
			Integer sce) throws Exception {
		if (pcd == null) throw new ValidacaoException("Necessário informar o parâmetro de cálculo (PCD) dos documentos.");
		Ab15 ab15 = tipo != null ? tipo : pcd.getAb15ByAb18doctipo();
		if (ab15 == null) throw new ValidacaoException("Necessário informar o tipo dos documentos.");
		Element raiz = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(arquivo)).getDocumentElement();
		List<String> gerados = new ArrayList<String>();
		SRF0201P4BO leitor = new SRF0201P4BO();
		sam.dao.srf.Ea01DAO dao = RootDAO.factory.getEa01DAO();
		sam.business.scv.Ea01BO ea01Bo = new sam.business.scv.Ea01BO();
		for (Node n = raiz.getNodeName().equals("ea01") ? raiz : raiz.getFirstChild(); n != null; n = n == raiz ? null : n.getNextSibling()) {
			if (!(n instanceof Element) || !n.getNodeName().equals("ea01")) continue;
			String codigo = null;
			for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) {
				if (c instanceof Element && c.getNodeName().equals("ea01ent")) codigo = ((Element) c).getAttribute("codigo");
			}
			Ab80 ab80 = codigo == null ? null : RootDAO.factory.getAb80DAO().findByCodigo(codigo);
			if (ab80 == null) throw new ValidacaoException("Entidade " + codigo + " do arquivo XML não cadastrada.");
			File um = File.createTempFile("srf0211", ".xml");
			try {
				javax.xml.transform.TransformerFactory.newInstance().newTransformer().transform(new javax.xml.transform.dom.DOMSource(n),
						new javax.xml.transform.stream.StreamResult(um));
				Ea01 ea01 = leitor.gerarDocEa01ByXMLNFe(um.getPath(), ab80, pcd, false, false, false, true, pcd.getAb18oper() == null ? 1 : pcd.getAb18oper(), 0,
						0);
				ea01.setAa65(VariaveisDoSistemaVO.getInstance().getEmpresaAtiva());
				ea01.setAb15ByEa01tipo(ab15);
				leitor.complementarEa01(ea01, null);
				ea01.setAb15ByEa01tipo(ab15);
				if (!manterNumeracao || ea01.getEa01num() == null) ea01.setEa01num(dao.findNextNumLctoByTipoDocAndEcfSerie(ab15.getAb15id(), null));
				if (dao.findByUniqueKey(ab15.getAb15id(), ea01.getEa01num(), ab80.getAb80id(), null) != null)
					throw new ValidacaoException("O documento de tipo " + ab15.getAb15codigo() + " número " + ea01.getEa01num() + " da entidade " + codigo + " já existe.");
				ea01.setEa01slf(usarPCD ? pcd.getAb18slf() : slf);
				ea01.setEa01ls(usarPCD ? pcd.getAb18ls() : ls);
				ea01.setEa01scc(usarPCD ? pcd.getAb18scc() : scc);
				ea01.setEa01scf(usarPCD ? pcd.getAb18scf() : scf);
				ea01.setEa01sgc(usarPCD ? pcd.getAb18sgc() : sgc);
				ea01.setEa01sgtir(usarPCD ? pcd.getAb18sgtir() : sgtir);
				ea01.setEa01sce(usarPCD ? pcd.getAb18sce() : sce);
				ea01.setEa01obs3("Documento criado na importação de arquivo XML no SRF0211.");
				if (executarFormula) for (sam.vo.srf.Ea011 it : ea01.getEa011s()) ea01Bo.calcularItens(it, ea01, null, "SRF0211");
				if (totalizar) SRF0201P4BO.totalizar(ea01);
				ea01Bo.gravarDadosSistemasIntegrados(ea01, "i", null, null, null, null, false, "SRF0211", false, false, false, false, false);
				gerados.add("Documento: " + ab15.getAb15codigo() + " - " + ea01.getEa01num() + " - Entidade: " + codigo + "-" + ab80.getAa80().getAa80na());
			} finally {
				um.delete();
			}
		}
		if (gerados.isEmpty()) throw new ValidacaoException("O arquivo XML não possui documentos.");
		if (backup != null && new File(backup).isDirectory())
			Files.move(new File(arquivo).toPath(), new File(backup, new File(arquivo).getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
		return gerados;
	}
}
