// PLAIN STAND-IN (not the tax authority's NF-e layout) for the core library's SRF0201P4BO: reads the XML files that the NF-e generation stand-in writes (GeradorArquivoNFe) and turns one into a new document of the entity.
package sam.business.srf;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.types.Decimal;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab56;
import sam.vo.cgs.Ab561;
import sam.vo.cgs.Ab562;
import sam.vo.cgs.Ab80;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;

/**
 * A file holds one document (element ea01): its number, series, issue date, nature of operation, access key and entity (code),
 * and its items (ea011: item code, description, unit, the order number and item of the order (ea011pedcli, ea011seqpedcli) and value fields ea011vlrN). An item code the entity's codes (Ab561) map
 * is read as that company item; otherwise as the company item of the same code.
 */
public class SRF0201P4BO extends ProcessoMultitec {

	private static Element documento(String path) throws Exception {
		Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(path));
		Node n = d.getElementsByTagName("ea01").item(0);
		if (n == null) throw new ValidacaoException("Arquivo XML sem documento: " + path);
		return (Element) n;
	}

	private static String texto(Element e, String nome) {
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && n.getNodeName().equals(nome)) return n.getTextContent();
		}
		return null;
	}

	private static String atributo(Element e, String nome, String atributo) {
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && n.getNodeName().equals(nome)) return ((Element) n).getAttribute(atributo);
		}
		return null;
	}

	private static List<Element> itens(Element doc) {
		List<Element> l = new ArrayList<Element>();
		for (Node n = doc.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && n.getNodeName().equals("ea011")) l.add((Element) n);
		}
		return l;
	}

	private static Date data(String s) throws Exception {
		return s == null ? null : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(s);
	}

	/** The files' documents: key the file's position; columns xNome, CNPJCPF, nNF, dEmi, serie, natOp, versao, chNFe, arquivoxml. */
	public MultiKeyMap obterListaNFe(File[] arquivos, int emissao) throws Exception {
		MultiKeyMap mk = new MultiKeyMap("xNome,CNPJCPF,nNF,dEmi,serie,natOp,versao,chNFe,arquivoxml");
		ConsultaSQL sql = new ConsultaSQL();
		for (int i = 0; arquivos != null && i < arquivos.length; i++) {
			Element d = documento(arquivos[i].getPath());
			String ent = atributo(d, "ea01ent", "codigo");
			sam.types.ListResultSet rs = sql.consultar("SELECT aa80nome, aa80ni FROM Ab80 INNER JOIN Aa80 ON ab80ent = aa80id WHERE ab80codigo = :c", "c", ent);
			String num = texto(d, "ea01num");
			mk.put(i, new Object[] { rs.size() > 0 ? rs.getString(0, "aa80nome") : ent, rs.size() > 0 ? rs.getString(0, "aa80ni") : null, num == null ? null : Integer.valueOf(num),
					data(texto(d, "ea01dtemis")), texto(d, "ea01serie"), texto(d, "ea01natoper"), ((Element) d.getParentNode()).getAttribute("versao"), texto(d, "ea01chavenfe"),
					arquivos[i].getPath() });
		}
		return mk;
	}

	private static Ab50 itemDaEntidade(Ab56 ab56, String codigo) {
		for (Ab561 a : ab56.getAb561s()) if (codigo.equals(a.getAb561itement())) return a.getAb50();
		return new ConsultaSQL().unicoDe(Ab50.class, "WHERE ab50codigo = :c ORDER BY ab50mps, ab50id", "c", codigo);
	}

	/**
	 * The file's items: key the item's number in the file (1, 2, ... in its order); columns cProd, xProd, cadastrado (1 when it maps to a company item), ab50
	 * (that item), qCom and vUnCom (the item's quantity and unit value: the value fields the CAS parameter CAMPOQTDESCE and the SRF
	 * parameter CAMPOUNITRETENTRADA name).
	 */
	public MultiKeyMap obterListaItensNFe(String path, Long idAb80, int emissao, boolean verificar) throws Exception {
		MultiKeyMap mk = new MultiKeyMap("cProd,xProd,cadastrado,ab50,qCom,vUnCom");
		Ab56 ab56 = DadosEntidadeExterna.de(idAb80);
		Decimal cq = sam.dao.kernel.RootDAO.factory.getAb01DAO().findOneDecimalByCcp("CAMPOQTDESCE", "CAS");
		Decimal cu = sam.dao.kernel.RootDAO.factory.getAb01DAO().findOneDecimalByCcp("CAMPOUNITRETENTRADA", "SRF");
		int n = 0;
		for (Element i : itens(documento(path))) {
			n++;
			String c = atributo(i, "ea011item", "codigo");
			if (c == null) continue;
			Ab50 ab50 = itemDaEntidade(ab56, c);
			String q = cq == null ? null : texto(i, "ea011vlr" + cq.intValue());
			String u = cu == null ? null : texto(i, "ea011vlr" + cu.intValue());
			mk.put(n, new Object[] { c, texto(i, "ea011descr"), ab50 == null ? 0 : 1, ab50, q == null ? new Decimal(0) : new Decimal(q), u == null ? new Decimal(0) : new Decimal(u) });
		}
		return mk;
	}

	/** The units of the file's items: key the unit; columns uCom, cadastrado (1 when mapped, or a unit (Ab19 of group 13) of the same code exists). */
	public MultiKeyMap obterListaUnidadesMedidaItensNFe(String path, Long idAb80) throws Exception {
		MultiKeyMap mk = new MultiKeyMap("uCom,cadastrado");
		Ab56 ab56 = DadosEntidadeExterna.de(idAb80);
		for (Element i : itens(documento(path))) {
			String u = texto(i, "ea011umu");
			if (u == null) continue;
			boolean mapeada = false;
			for (Ab562 a : ab56.getAb562s()) if (u.equals(a.getAb562unident())) mapeada = true;
			if (!mapeada) mapeada = sam.dao.kernel.RootDAO.factory.getAb19DAO().findByUniqueKey(13, u) != null;
			mk.put(u, new Object[] { u, mapeada ? 1 : 0 });
		}
		return mk;
	}

	/**
	 * A new document of the entity from the file: number, series, issue date, access key, nature of operation, the entity's address (Ea012)
	 * and items (the company's item and unit as mapped, the value fields of the file, the status and local of the PCD), with the calculation parameter given.
	 */
	public Ea01 gerarDocEa01ByXMLNFe(String path, Ab80 entidade, Ab18 pcd, boolean cfopXml, boolean ncmXml, boolean cstXml, boolean outros, int oper, int emissao, int tipoEnt)
			throws Exception {
		Element d = documento(path);
		Ab56 ab56 = DadosEntidadeExterna.de(entidade.getAb80id());
		Ea01 ea01 = new Ea01();
		ea01.setAb80ByEa01ent(entidade);
		ea01.setAb18(pcd);
		ea01.setEa01oper(oper);
		ea01.setEa01emissao(emissao);
		ea01.setEa01tipoent(tipoEnt);
		String num = texto(d, "ea01num");
		ea01.setEa01num(num == null ? null : Integer.valueOf(num));
		ea01.setEa01serie(texto(d, "ea01serie"));
		ea01.setEa01dtemis(data(texto(d, "ea01dtemis")));
		ea01.setEa01chavenfe(texto(d, "ea01chavenfe"));
		ea01.setEa01natoper(texto(d, "ea01natoper"));
		// the entity's address from its register (Aa80): the document's tax-book entry takes its municipality's state (Ea01BO.lancamentoFiscal)
		sam.vo.cas.Aa80 aa80 = entidade.getAa80();
		if (aa80 != null) {
			sam.vo.srf.Ea012 ea012 = ea01.getDadosAdicionaisEa012();
			ea012.setEa012endereco(aa80.getAa80endereco());
			ea012.setEa012numero(aa80.getAa80numero());
			ea012.setEa012complem(aa80.getAa80complem());
			ea012.setEa012bairro(aa80.getAa80bairro());
			ea012.setAa62ByEa012cep(aa80.getAa62ByAa80cep());
			ea012.setAa601ByEa012municipio(aa80.getAa601());
		}
		int seq = 1;
		for (Element i : itens(d)) {
			Ea011 ea011 = new Ea011();
			ea011.setEa011seq(seq++);
			String c = atributo(i, "ea011item", "codigo");
			Ab50 ab50 = c == null ? null : itemDaEntidade(ab56, c);
			if (ab50 == null) throw new ValidacaoException("Item " + c + " do XML sem item correspondente cadastrado.");
			ea011.setAb50(ab50);
			ea011.setEa011descr(texto(i, "ea011descr"));
			ea011.setEa011pedcli(texto(i, "ea011pedcli"));
			String seqPed = texto(i, "ea011seqpedcli");
			ea011.setEa011seqpedcli(seqPed == null ? null : Integer.valueOf(seqPed.trim()));
			String u = texto(i, "ea011umu");
			for (Ab562 a : ab56.getAb562s()) if (u != null && u.equals(a.getAb562unident())) u = a.getAb562unidsam();
			ea011.setEa011umu(u);
			// the file gives no status or local: the PCD's, as a typed document's items take them
			if (pcd != null) {
				ea011.setAb54(pcd.getAb54ByAb18stat());
				ea011.setAb19ByEa011local(pcd.getAb19ByAb18local());
			}
			for (int k = 0; k < 130; k++) {
				String v = texto(i, "ea011vlr" + k);
				if (v != null) ea011.setValor(k, new Decimal(v));
			}
			ea01.addToEa011s(ea011);
		}
		sam.business.scv.Ea01BO.valoresDeDocumentoNovo(ea01);
		return ea01;
	}

	/** Each value field of the document becomes the sum of its items'. */
	public static void totalizar(Ea01 ea01) {
		for (int k = 0; k < 130; k++) {
			Decimal soma = new Decimal(0);
			for (Ea011 it : ea01.getEa011s()) soma = soma.sum((Number) it.getValor(k));
			ea01.setValor(k, soma);
		}
	}

	/**
	 * Completes the document composed from the file with what its calculation parameter (PCD) sets: the document type, the kind of
	 * operation, the situation and the payment way (each only when the PCD has it), the entry/exit date (the issue date) and the
	 * payment condition given.
	 */
	public void complementarEa01(Ea01 ea01, sam.vo.cgs.Ab31 ab31) throws Exception {
		Ab18 pcd = ea01.getAb18();
		if (pcd != null) {
			if (pcd.getAb15ByAb18doctipo() != null) ea01.setAb15ByEa01tipo(pcd.getAb15ByAb18doctipo());
			if (pcd.getAb18tipooper() != null) ea01.setEa01tipooper(pcd.getAb18tipooper());
			if (pcd.getAb19ByAb18sitdoc() != null) ea01.setAb19ByEa01sitdoc(pcd.getAb19ByAb18sitdoc());
			if (pcd.getAb15ByAb18viapgto() != null && ea01.getAb15ByEa01viapgto() == null) ea01.setAb15ByEa01viapgto(pcd.getAb15ByAb18viapgto());
		}
		if (ea01.getEa01dtes() == null) ea01.setEa01dtes(ea01.getEa01dtemis());
		if (ab31 != null) ea01.setAb31(ab31);
	}
}

