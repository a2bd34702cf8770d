// Stand-in for the core library's SCE0621BO: imports the stock postings of the XML file that SCE0620 writes (XMLSchemaLancamentoEstoque.xsd) as new postings (Bc02, Bc03).
package sam.business.sce;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.sce.Bc02;

public class SCE0621BO extends ProcessoMultitec {

	/**
	 * Each element lancamento of the file becomes a posting of the active company, dated as in the file, with the movement code of
	 * entry (bc02mov 0) or of exit (else) given, the item of its code (and kind, when given), its quantity and cost, local, status,
	 * lot, serial and document (type code and number), and the cost centre of the file when centroCusto; the balance moves with it.
	 * Every posting is checked before the first is recorded.
	 */
	public void importarXML(String arquivo, Ab59 entrada, Ab59 saida, boolean centroCusto) throws Exception {
		if (arquivo == null || !new File(arquivo).isFile()) throw new ValidacaoException("Arquivo XML não encontrado.");
		Element raiz = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(arquivo)).getDocumentElement();
		NodeList nos = raiz.getElementsByTagName("lancamento");
		ConsultaSQL sql = new ConsultaSQL();
		List<Bc02> lancamentos = new ArrayList<>();
		for (int i = 0; i < nos.getLength(); i++) {
			verificaCancelamento();
			Element e = (Element) nos.item(i);
			Bc02 bc02 = new Bc02();
			boolean ehEntrada = "0".equals(texto(e, "bc02mov"));
			Ab59 codmov = ehEntrada ? entrada : saida;
			if (codmov == null) throw new ValidacaoException("Necessário informar o código de movimentação de " + (ehEntrada ? "entrada." : "saída."));
			String codigo = texto(e, "ab50codigo"), mps = texto(e, "ab50mps");
			Ab50 item = mps == null ? cadastro(sql, Ab50.class, "ab50codigo", codigo)
					: sql.unicoDe(Ab50.class, "WHERE ab50codigo = :c AND ab50mps = :m AND " + UtilDAO.whereEmpresa(Ab50.class, null) + " ORDER BY ab50id", "c", codigo, "m",
							Integer.valueOf(mps), "empresa", RootDAO.idEmpresa(Ab50.class));
			if (item == null) throw new ValidacaoException("Item " + codigo + " não cadastrado (lançamento " + (i + 1) + ").");
			bc02.setAb50ByBc02item(item);
			bc02.setBc02data(data(texto(e, "bc02data"), i));
			bc02.setAb59(codmov);
			bc02.setBc02mov(ehEntrada ? 0 : 1);
			bc02.setBc02descrmov(codmov.getAb59descr());
			bc02.setBc02qt(numero(texto(e, "bc02qt")));
			bc02.setBc02custo(numero(texto(e, "bc02custo")));
			bc02.setAb19(exigido(sql, Ab19.class, "ab19codigo", texto(e, "ab19codigo"), "Local", i));
			bc02.setAb54(exigido(sql, Ab54.class, "ab54codigo", texto(e, "ab54codigo"), "Status", i));
			bc02.setBc02lote(texto(e, "bc02lote"));
			bc02.setBc02serie(texto(e, "bc02serie"));
			bc02.setAb15ByBc02tipo(exigido(sql, Ab15.class, "ab15codigo", texto(e, "ab15codigo"), "Tipo de documento", i));
			String num = texto(e, "bc02num");
			bc02.setBc02num(num == null ? null : Integer.valueOf(num));
			if (centroCusto) bc02.setAb20(exigido(sql, Ab20.class, "ab20codigo", texto(e, "ab20codigo"), "Centro de custo", i));
			bc02.setBc02lctprinc(1);
			lancamentos.add(bc02);
		}
		Bc02BO bo = new Bc02BO();
		for (Bc02 bc02 : lancamentos) {
			verificaCancelamento();
			bo.gravarMovimento(bc02);
		}
	}

	private static <E extends EntidadeMultitec> E cadastro(ConsultaSQL sql, Class<E> classe, String coluna, String codigo) {
		return sql.unicoDe(classe, "WHERE " + coluna + " = :c AND " + UtilDAO.whereEmpresa(classe, null) + " ORDER BY " + classe.getSimpleName().toLowerCase() + "id", "c", codigo,
				"empresa", RootDAO.idEmpresa(classe));
	}

	/** The record of the code; null without code; a code not registered is refused. */
	private static <E extends EntidadeMultitec> E exigido(ConsultaSQL sql, Class<E> classe, String coluna, String codigo, String nome, int i) throws ValidacaoException {
		if (codigo == null) return null;
		E e = cadastro(sql, classe, coluna, codigo);
		if (e == null) throw new ValidacaoException(nome + " " + codigo + " não cadastrado (lançamento " + (i + 1) + ").");
		return e;
	}

	private static String texto(Element e, String nome) {
		NodeList l = e.getElementsByTagName(nome);
		if (l.getLength() == 0) return null;
		String t = l.item(0).getTextContent().trim();
		return t.isEmpty() ? null : t;
	}

	/** A number as the file writes it (1.234,56) or plain (1234.56). */
	private static Decimal numero(String t) {
		if (t == null) return new Decimal(0);
		return new Decimal(t.contains(",") ? t.replace(".", "").replace(",", ".") : t);
	}

	private static java.util.Date data(String t, int i) throws ValidacaoException {
		try {
			return new java.text.SimpleDateFormat("dd/MM/yyyy").parse(t.substring(0, Math.min(10, t.length())));
		} catch (Exception ex) {
			throw new ValidacaoException("Data inválida no lançamento " + (i + 1) + ": " + t);
		}
	}
}
