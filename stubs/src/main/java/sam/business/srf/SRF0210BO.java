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
	 * entry/exit filters select (type, number, series, issue date, entity and its registration, value fields) and its items (item,
	 * description, unit, value fields). Returns the file.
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
		SimpleDateFormat d = new SimpleDateFormat("yyyy-MM-dd");
		File arquivo = new File(dir, "documentos_" + new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()) + ".xml");
		StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<documentos>\n");
		for (int i = 0; i < docs.size(); i++) {
			Ea01 e = RootDAO.factory.getEa01DAO().get(docs.getLong(i, "ea01id"));
			x.append("  <documento tipo=\"").append(esc(e.getAb15ByEa01tipo().getAb15codigo())).append("\" numero=\"").append(e.getEa01num()).append("\" serie=\"")
					.append(esc(e.getEa01serie())).append("\" emissao=\"").append(e.getEa01dtemis() == null ? "" : d.format(e.getEa01dtemis())).append("\" entidade=\"")
					.append(esc(e.getAb80ByEa01ent().getAb80codigo())).append("\">\n");
			valores(x, "    ", e.getClass(), e);
			for (Ea011 it : e.getEa011s()) {
				x.append("    <item seq=\"").append(it.getEa011seq()).append("\" codigo=\"").append(it.getAb50() == null ? "" : esc(it.getAb50().getAb50codigo()))
						.append("\" unidade=\"").append(esc(it.getEa011umu())).append("\" descricao=\"").append(esc(it.getEa011descr())).append("\">\n");
				valores(x, "      ", it.getClass(), it);
				x.append("    </item>\n");
			}
			x.append("  </documento>\n");
		}
		x.append("</documentos>\n");
		try (Writer wr = new OutputStreamWriter(new FileOutputStream(arquivo), StandardCharsets.UTF_8)) {
			wr.write(x.toString());
		}
		return arquivo;
	}

	private static void valores(StringBuilder x, String recuo, Class<?> c, Object o) throws Exception {
		java.lang.reflect.Method m = c.getMethod("getValor", int.class);
		for (int k = 0; k < 130; k++) {
			Object v = m.invoke(o, k);
			if (v != null && ((java.math.BigDecimal) v).signum() != 0) x.append(recuo).append("<valor campo=\"").append(k).append("\">").append(v).append("</valor>\n");
		}
	}

	private static String esc(String s) {
		return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
