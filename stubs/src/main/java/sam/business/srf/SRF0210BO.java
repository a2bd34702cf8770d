// PLAIN STAND-IN (not a partner's or the tax authority's layout) for the core library's SRF0210BO: exports the selected documents and their items to one XML file in a folder.
package sam.business.srf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;

public class SRF0210BO extends ProcessoMultitec {

	/**
	 * Writes into the folder the file documentos_<date and time>.xml with each document the types, entities, number, issue and
	 * entry/exit filters select in the layout SRF0211 imports (SRF0201P4BO): an ea01 element (its type as attribute) with number, series,
	 * issue date, entity code and value fields, and its items (ea011: item code, description, unit, value fields). Returns the file.
	 */
	public File gerarXML(String pasta, ParametrosWhere whereAb15, ParametrosWhere whereAb80, Integer numIni, Integer numFin, Date emisIni, Date emisFin, ParametrosWhere whereES)
			throws Exception {
		if (pasta == null || pasta.trim().length() == 0) throw new ValidacaoException("Necessário informar a pasta onde gravar o arquivo XML.");
		File dir = new File(pasta.trim());
		if (!dir.isDirectory()) throw new ValidacaoException("Pasta inválida: " + pasta);
		ParametrosWhere w = new ParametrosWhere("ea01cancdata IS NULL" + RootDAO.getWherePadrao("AND", Ea01.class, null));
		for (ParametrosWhere p : new ParametrosWhere[] { whereAb15, whereAb80, whereES }) {
			if (p != null && p.getWhere() != null && p.getWhere().trim().length() > 0) w.addWhere("AND", p);
		}
		if (numIni != null) w.addWhere("AND", "ea01num >= :numIni", "numIni", numIni);
		if (numFin != null) w.addWhere("AND", "ea01num <= :numFin", "numFin", numFin);
		if (emisIni != null) w.addWhere("AND", "ea01dtemis >= :emisIni", "emisIni", emisIni);
		if (emisFin != null) w.addWhere("AND", "ea01dtemis <= :emisFin", "emisFin", emisFin);
		ConsultaSQL sql = new ConsultaSQL();
		ListResultSet docs = sql.consultar("SELECT ea01id FROM Ea01 INNER JOIN Ab15 ON ea01tipo = ab15id INNER JOIN Ab80 ON ea01ent = ab80id INNER JOIN Aa80 ON ab80ent = aa80id WHERE "
				+ w.getWhere() + " ORDER BY ab15codigo, ea01num", w);
		if (docs.size() == 0) throw new ValidacaoException("Nenhum documento foi encontrado com os dados informados.");
		SimpleDateFormat d = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		File arquivo = new File(dir, "documentos_" + new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()) + ".xml");
		StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<documentos>\n");
		for (int i = 0; i < docs.size(); i++) {
			Ea01 e = RootDAO.factory.getEa01DAO().get(docs.getLong(i, "ea01id"));
			x.append("  <ea01 tipo=\"").append(esc(e.getAb15ByEa01tipo().getAb15codigo())).append("\">\n");
			elemento(x, "    ", "ea01num", e.getEa01num());
			elemento(x, "    ", "ea01serie", e.getEa01serie());
			elemento(x, "    ", "ea01dtemis", e.getEa01dtemis() == null ? null : d.format(e.getEa01dtemis()));
			x.append("    <ea01ent codigo=\"").append(esc(e.getAb80ByEa01ent().getAb80codigo())).append("\"/>\n");
			valores(x, "    ", "ea01vlr", e.getClass(), e);
			for (Ea011 it : e.getEa011s()) {
				x.append("    <ea011>\n      <ea011item codigo=\"").append(it.getAb50() == null ? "" : esc(it.getAb50().getAb50codigo())).append("\"/>\n");
				elemento(x, "      ", "ea011descr", it.getEa011descr());
				elemento(x, "      ", "ea011umu", it.getEa011umu());
				valores(x, "      ", "ea011vlr", it.getClass(), it);
				x.append("    </ea011>\n");
			}
			x.append("  </ea01>\n");
		}
		x.append("</documentos>\n");
		try (Writer wr = new OutputStreamWriter(new FileOutputStream(arquivo), StandardCharsets.UTF_8)) {
			wr.write(x.toString());
		}
		return arquivo;
	}

	private static void elemento(StringBuilder x, String recuo, String nome, Object valor) {
		if (valor != null) x.append(recuo).append('<').append(nome).append('>').append(esc(valor.toString())).append("</").append(nome).append(">\n");
	}

	private static void valores(StringBuilder x, String recuo, String prefixo, Class<?> c, Object o) throws Exception {
		java.lang.reflect.Method m = c.getMethod("getValor", int.class);
		for (int k = 0; k < 130; k++) {
			Object v = m.invoke(o, k);
			if (v != null && ((java.math.BigDecimal) v).signum() != 0) elemento(x, recuo, prefixo + k, ((java.math.BigDecimal) v).toPlainString());
		}
	}

	private static String esc(String s) {
		return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
