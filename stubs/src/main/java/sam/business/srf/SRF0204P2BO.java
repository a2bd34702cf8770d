// PLAIN STAND-IN for the core library's SRF0204P2BO (CT-e XML import): reads the main tags of a CT-e file (no schema or signature check) into a transport document.
package sam.business.srf;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.types.Decimal;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;

public class SRF0204P2BO extends ProcessoMultitec {

	private static Element raiz(String arquivo) throws Exception {
		javax.xml.parsers.DocumentBuilderFactory f = javax.xml.parsers.DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(false);
		return f.newDocumentBuilder().parse(new File(arquivo)).getDocumentElement();
	}

	/** The text of the first tag of the name under the element (optionally under its first tag pai), or null. */
	private static String texto(Element e, String pai, String tag) {
		if (pai != null) {
			NodeList ps = e.getElementsByTagName(pai);
			if (ps.getLength() == 0) return null;
			e = (Element) ps.item(0);
		}
		NodeList l = e.getElementsByTagName(tag);
		return l.getLength() == 0 ? null : l.item(0).getTextContent().trim();
	}

	private static Date data(String s) throws Exception {
		if (s == null || s.length() < 10) return null;
		return new SimpleDateFormat("yyyy-MM-dd").parse(s.substring(0, 10));
	}

	private static Integer inteiro(String s) {
		try {
			return s == null ? null : Integer.valueOf(s);
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/**
	 * The CT-e files among those given (root or a tag "infCte"), by file path: the tax id of the carrier (emit CNPJ/CPF) for entries
	 * (oper 0) or of the sender (rem) for exits, its name, number, issue, series, nature, layout version, access key, service type, CT-e type, taker
	 * (toma of toma3/toma4) and file.
	 * Files that are no CT-e are left out.
	 */
	public MultiKeyMap obterListaCTe(File[] arquivos, int oper) throws Exception {
		MultiKeyMap m = new MultiKeyMap("CNPJCPF, xNome, nCT, dhEmi, serie, natOp, versao, chCTe, arquivoxml, tpServ, tpCTe, toma");
		if (arquivos == null) return m;
		for (File f : arquivos) {
			Element r;
			try {
				r = raiz(f.getPath());
			} catch (Exception naoEXml) {
				continue;
			}
			if (r.getElementsByTagName("infCte").getLength() == 0 && !"infCte".equals(r.getNodeName())) continue;
			String parte = oper == 0 ? "emit" : "rem";
			String ni = texto(r, parte, "CNPJ");
			if (ni == null) ni = texto(r, parte, "CPF");
			String chave = texto(r, "infProt", "chCTe");
			if (chave == null) {
				Element inf = r.getElementsByTagName("infCte").getLength() > 0 ? (Element) r.getElementsByTagName("infCte").item(0) : r;
				chave = inf.getAttribute("Id").replace("CTe", "");
			}
			String versao = r.getElementsByTagName("infCte").getLength() > 0 ? ((Element) r.getElementsByTagName("infCte").item(0)).getAttribute("versao") : r.getAttribute("versao");
			String k = f.getPath();
			m.put(k, "CNPJCPF", ni);
			m.put(k, "xNome", texto(r, parte, "xNome"));
			m.put(k, "nCT", inteiro(texto(r, "ide", "nCT")));
			m.put(k, "dhEmi", data(texto(r, "ide", "dhEmi")));
			m.put(k, "serie", texto(r, "ide", "serie"));
			m.put(k, "natOp", texto(r, "ide", "natOp"));
			m.put(k, "versao", versao);
			m.put(k, "chCTe", chave);
			m.put(k, "arquivoxml", f.getPath());
			m.put(k, "tpServ", inteiro(texto(r, "ide", "tpServ")));
			m.put(k, "tpCTe", inteiro(texto(r, "ide", "tpCTe")));
			m.put(k, "toma", inteiro(texto(r, "ide", "toma")));
		}
		return m;
	}

	/**
	 * A transport document (not saved) of the file: number, series, issue (also entry), access key and protocol, CT-e type, the access keys of
	 * the invoices it carries (infNFe/chave), and one item of the freight item with quantity 1 and the service's total value (vTPrest) as its
	 * unit, total and grand total value (fields CAMPODOCQTDE, CAMPODOCUNIT, CAMPODOCTOTAL and CAMPOTOTALGERAL of CAS) and the cost centre given.
	 */
	public Ea01 gerarDocEa01ByXMLCTe(String arquivo, String versao, Ab80 ent, Ab18 pcd, Ab50 item, Ab31 condPgto, Ab20 cc, boolean a, boolean b, int oper) throws Exception {
		Element r = raiz(arquivo);
		Integer num = inteiro(texto(r, "ide", "nCT"));
		if (num == null) throw new ValidacaoException("O arquivo " + new File(arquivo).getName() + " não é um XML de CTe.");
		Ea01 ea01 = new Ea01();
		ea01.setEa01num(num);
		ea01.setEa01serie(texto(r, "ide", "serie"));
		ea01.setEa01dtemis(data(texto(r, "ide", "dhEmi")));
		ea01.setEa01dtes(ea01.getEa01dtemis());
		String chave = texto(r, "infProt", "chCTe");
		ea01.setEa01chavenfe(chave);
		ea01.setEa01protnfe(texto(r, "infProt", "nProt"));
		ea01.setTpCTe(inteiro(texto(r, "ide", "tpCTe")));
		ea01.setAb80ByEa01ent(ent);
		ea01.setAb18(pcd);
		ea01.setAb31(condPgto);
		sam.business.scv.Ea01BO.valoresDeDocumentoNovo(ea01);
		List<String> chaves = new ArrayList<String>();
		NodeList nfes = r.getElementsByTagName("infNFe");
		for (int i = 0; i < nfes.getLength(); i++) {
			String c = texto((Element) nfes.item(i), null, "chave");
			if (c != null) chaves.add(c);
		}
		ea01.setChavesNFe(chaves);
		Decimal valor = new Decimal(texto(r, "vPrest", "vTPrest") == null ? "0" : texto(r, "vPrest", "vTPrest"));
		Ea011 it = new Ea011();
		it.setEa011seq(1);
		it.setAb50(item);
		it.setAb20(cc);
		for (int i = 0; i < 130; i++) it.setValor(i, new Decimal(0));
		sam.dao.cgs.Ab01DAO ab01 = RootDAO.factory.getAb01DAO();
		Decimal qtde = ab01.findOneDecimalByCcp("CAMPODOCQTDE", "CAS"), unit = ab01.findOneDecimalByCcp("CAMPODOCUNIT", "CAS"), total = ab01.findOneDecimalByCcp("CAMPOTOTALGERAL", "CAS"),
				docTotal = ab01.findOneDecimalByCcp("CAMPODOCTOTAL", "CAS");
		if (qtde != null) it.setValor(qtde.intValue(), new Decimal(1));
		if (unit != null) it.setValor(unit.intValue(), valor);
		if (total != null) it.setValor(total.intValue(), valor);
		if (docTotal != null) it.setValor(docTotal.intValue(), valor);
		ea01.addToEa011s(it);
		return ea01;
	}
}
