// Stand-in for the core library's SCV3004BO: writing the orders (Ea01 of purchase or sale, with their items) of the filters to an XML file of the program's own layout.
package sam.business.scv;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.Map;

import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.srf.Ea01;

public class SCV3004BO extends ProcessoMultitec {

	/** Name of the file written in the folder. */
	public static final String ARQUIVO = "pedidos.xml";

	/**
	 * Writes <folder>/pedidos.xml with the company's orders (ea01oper 2 purchase, 3 sale) of the types, entities, number and issue ranges:
	 * one element pedido (tipo, numero, emissao, entidade, operacao) per order, one element item (seq, codigo, descricao, quantidade,
	 * unitario, total: the document values the CAS parameters name) per item.
	 */
	public void gerarXML(String pasta, ParametrosWhere whereAb15, ParametrosWhere whereAb80, Integer numIni, Integer numFim, Date dataIni, Date dataFim)
			throws Exception {
		if (pasta == null || pasta.trim().length() == 0) throw new ValidacaoException("Necessário informar a pasta para gerar o arquivo XML.");
		File dir = new File(pasta.trim());
		if (!dir.isDirectory()) throw new ValidacaoException("A pasta informada não existe: " + pasta);
		ParametrosWhere w = SCVUtil.where(Ea01.class);
		w.addWhere("AND", "ea01oper IN (2, 3)");
		SCVUtil.e(w, whereAb15);
		SCVUtil.e(w, whereAb80);
		SCVUtil.entre(w, "ea01num", numIni, numFim);
		SCVUtil.entre(w, "ea01dtemis", dataIni, dataFim);
		String qt = SCVUtil.colunaValorDoc("CAMPODOCQTDE", 0);
		String unit = SCVUtil.colunaValorDoc("CAMPODOCUNIT", 2);
		String total = SCVUtil.colunaValorDoc("CAMPODOCTOTAL", 3);
		java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat("yyyy-MM-dd");
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<pedidos>\n");
		int n = 0;
		for (Map<String, Object> p : SCVUtil.linhas("SELECT ea01id, ab15codigo, ea01num, ea01dtemis, ab80codigo, ea01oper FROM Ea01 INNER JOIN Ab15 ON ea01tipo = ab15id "
				+ "LEFT JOIN Ab80 ON ea01ent = ab80id WHERE " + w.getWhere() + " ORDER BY ab15codigo, ea01num", w)) {
			xml.append("  <pedido tipo=\"").append(esc(p.get("ab15codigo"))).append("\" numero=\"").append(esc(p.get("ea01num")))
					.append("\" emissao=\"").append(p.get("ea01dtemis") == null ? "" : fmt.format((Date) p.get("ea01dtemis")))
					.append("\" entidade=\"").append(esc(p.get("ab80codigo"))).append("\" operacao=\"").append(esc(p.get("ea01oper"))).append("\">\n");
			for (Map<String, Object> i : SCVUtil.linhas("SELECT ea011seq, ab50codigo, ea011descr, " + qt + " AS qt, " + unit + " AS unit, " + total + " AS total "
					+ "FROM Ea011 LEFT JOIN Ab50 ON ea011item = ab50id WHERE ea011doc = :doc ORDER BY ea011seq, ea011id", "doc", p.get("ea01id"))) {
				xml.append("    <item seq=\"").append(esc(i.get("ea011seq"))).append("\" codigo=\"").append(esc(i.get("ab50codigo")))
						.append("\" descricao=\"").append(esc(i.get("ea011descr"))).append("\" quantidade=\"").append(esc(i.get("qt")))
						.append("\" unitario=\"").append(esc(i.get("unit"))).append("\" total=\"").append(esc(i.get("total"))).append("\"/>\n");
			}
			xml.append("  </pedido>\n");
			n++;
		}
		if (n == 0) throw new ValidacaoException("Nenhum pedido encontrado para gerar o arquivo XML.");
		xml.append("</pedidos>\n");
		Files.write(new File(dir, ARQUIVO).toPath(), xml.toString().getBytes(StandardCharsets.UTF_8));
	}

	private static String esc(Object o) {
		if (o == null) return "";
		return o.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
