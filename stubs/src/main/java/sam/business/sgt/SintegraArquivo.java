// Stand-in for the core library's Sintegra file layouts (state electronic bookkeeping files): a plain stand-in that writes register 10 (declarant), 11 (address), 50 (one line per fiscal document of the period in the books, by operation and state), 74 (per item, its stock at the end of the inventory month, when a screen asks) and 90 (totals), fixed-width, from the database; not the legal layout of each state.
package sam.business.sgt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.vo.cas.Aa65;
import sam.vo.srf.Ea01;

public class SintegraArquivo extends ProcessoMultitec {

	/** Reads the fiscal documents (Ea01) of the session's company that the books hold. */
	static class Consulta extends RootDAO<Ea01> {
		/** The condition on Ea01 of the tax files: the documents with book entries (Ea04), as SGT1010BO and the tax books take them, not orders. */
		static final String NOS_LIVROS = "EXISTS (SELECT 1 FROM Ea04 WHERE Ea04.ea01 = ea01id)";

		ListResultSet documentos(Date ini, Date fim, int operacao, List<Long> estados) {
			String sql = "SELECT ea01id, ea01num, ea01serie, ea01dtes, ea01dtemis, ea01cfop, ea01oper, ab80codigo, ab80ceni, ab80ceie, aa60uf "
					+ "FROM Ea01 LEFT JOIN Ab80 ON ea01ent = ab80id LEFT JOIN Aa601 ON ab80cemunicipio = aa601id LEFT JOIN Aa60 ON aa601uf = aa60id "
					+ "WHERE COALESCE(ea01dtes, ea01dtemis) >= :ini AND COALESCE(ea01dtes, ea01dtemis) < :fim AND ea01cancdata IS NULL AND " + NOS_LIVROS
					+ " AND (:oper = 2 OR ea01oper = :oper)"
					+ (estados == null || estados.isEmpty() ? "" : " AND aa60id IN (:estados)")
					+ " AND " + UtilDAO.whereEmpresa(Ea01.class, "Ea01") + " ORDER BY COALESCE(ea01dtes, ea01dtemis), ea01num, ea01id";
			List<Object> p = new ArrayList<>();
			p.add("ini"); p.add(ini); p.add("fim"); p.add(fim); p.add("oper"); p.add(operacao);
			p.add("empresa"); p.add(RootDAO.idEmpresa(Ea01.class));
			if (estados != null && !estados.isEmpty()) { p.add("estados"); p.add(estados); }
			return consulta(sql, p.toArray());
		}
	}

	/** Set by a state's BO before gerar: the layout options its screen gives, added to register 10, and the inventory month of register 74 (null: none). */
	String opcoes10 = "";
	Date inventario;

	/**
	 * Writes the file pasta/arquivo. operacao: 0 entradas (ea01oper 0), 1 saídas (ea01oper 1), 2 both; registros: the register types
	 * chosen on the screen (50, 51, 53, ...): register 50 lines are written when the first one is true. Returns the file written.
	 */
	public File gerar(String uf, String pasta, String arquivo, List<Long> estados, Date ini, Date fim, String finalidade, String natureza,
			int operacao, boolean... registros) throws Exception {
		File arq = EscrituracaoContabil.arquivo(pasta, arquivo, ini, fim);
		// the screens take the period as months (MM/yyyy): from the first day of the first month to the end of the last month
		ini = inicioDoMes(ini, 0);
		Date depois = inicioDoMes(fim, 1);
		Aa65 emp = getVariaveisDoSistema().getEmpresaAtiva();
		SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
		int linhas50 = 0;
		try (PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(arq), StandardCharsets.ISO_8859_1))) {
			setMensagem("Gerando registro 10");
			out.print("10" + num(emp.getAa65ni(), 14) + alfa(emp.getAa65ie(), 14) + alfa(emp.getAa65na(), 35) + alfa(uf, 2) + f.format(ini) + f.format(new Date(depois.getTime() - 1))
					+ alfa(natureza, 1) + alfa(finalidade, 1) + opcoes10 + "\r\n");
			out.print("11" + alfa(emp.getAa65aendereco(), 34) + alfa(emp.getAa65anumero(), 5) + alfa(emp.getAa65abairro(), 15) + "\r\n");
			if (registros.length == 0 || registros[0]) {
				ListResultSet rs = new Consulta().documentos(ini, depois, operacao, estados);
				for (int i = 0; i < rs.size(); i++) {
					verificaCancelamento();
					setMensagem("Gerando registro 50: documento " + rs.getObject(i, "ea01num"));
					Object data = rs.getObject(i, "ea01dtes") != null ? rs.getObject(i, "ea01dtes") : rs.getObject(i, "ea01dtemis");
					out.print("50" + num(str(rs.getObject(i, "ab80ceni")), 14) + alfa(str(rs.getObject(i, "ab80ceie")), 14) + f.format((Date) data)
							+ alfa(str(rs.getObject(i, "aa60uf")), 2) + alfa(str(rs.getObject(i, "ea01serie")), 3) + num(str(rs.getObject(i, "ea01num")), 6)
							+ alfa(str(rs.getObject(i, "ea01cfop")), 4) + (Integer.valueOf(1).equals(UtilDAO.toInteger(rs.getObject(i, "ea01oper"))) ? "P" : "T") + "\r\n");
					linhas50++;
				}
			}
			List<Object[]> estoque = new ArrayList<>();
			if (inventario != null) EscrituracaoFiscal.inventario(estoque, "74", sam.business.sce.SCEFiltro.fimDoMes(inventario));
			for (Object[] e : estoque)
				out.print("74" + f.format(sam.business.sce.SCEFiltro.fimDoMes(inventario)) + alfa(str(e[2]), 14) + num(((java.math.BigDecimal) e[4]).setScale(3, java.math.RoundingMode.HALF_UP).toPlainString(), 13) + "\r\n");
			out.print("90" + num(emp.getAa65ni(), 14) + alfa(emp.getAa65ie(), 14) + "50" + num(String.valueOf(linhas50), 8) + (estoque.isEmpty() ? "" : "74" + num(String.valueOf(estoque.size()), 8))
					+ "99" + num(String.valueOf(linhas50 + estoque.size() + 3), 8) + "\r\n");
		}
		return arq;
	}

	static Date inicioDoMes(Date d, int meses) {
		java.util.Calendar c = java.util.Calendar.getInstance();
		c.setTime(d);
		c.set(java.util.Calendar.DAY_OF_MONTH, 1);
		c.set(java.util.Calendar.HOUR_OF_DAY, 0);
		c.set(java.util.Calendar.MINUTE, 0);
		c.set(java.util.Calendar.SECOND, 0);
		c.set(java.util.Calendar.MILLISECOND, 0);
		c.add(java.util.Calendar.MONTH, meses);
		return c.getTime();
	}

	static String str(Object o) {
		return o == null ? "" : o.toString();
	}

	static String alfa(String s, int n) {
		s = s == null ? "" : s;
		if (s.length() > n) return s.substring(0, n);
		StringBuilder b = new StringBuilder(s);
		while (b.length() < n) b.append(' ');
		return b.toString();
	}

	static String num(String s, int n) {
		s = s == null ? "" : s.replaceAll("\\D", "");
		if (s.length() > n) return s.substring(s.length() - n);
		StringBuilder b = new StringBuilder();
		while (b.length() + s.length() < n) b.append('0');
		return b.append(s).toString();
	}
}
