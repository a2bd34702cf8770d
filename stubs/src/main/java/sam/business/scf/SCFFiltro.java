// Stand-in helper of the core library's financial (scf) business objects: the filters and queries of documents (Da02), entries (Da11), treasury (Da112), contracts (Da30) and advances (Da40) that their reports share.
package sam.business.scf;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.ReportUtils;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.scf.Da02;
import sam.vo.scf.Da10;
import sam.vo.scf.Da11;
import sam.vo.scf.Da30;
import sam.vo.scf.Da40;

/**
 * A where-clause built condition by condition, with its values as parameters. Documents: da02rp 0 = to receive, 1 = to pay;
 * situation 0 = open (not paid, da02dtpgto empty), 1 = settled, 2 = both; da02prev 0 = real, 1 = forecast (2 = both).
 * Entries: da11dc 0 = debit (money in), 1 = credit (money out).
 */
public class SCFFiltro {

	/** Documents with entity, document type, bearer, operation, posting code and business unit. */
	public static final String FROM_DA02 = "Da02 LEFT JOIN Ab80 ab80 ON ab80.ab80id = Da02.da02ent LEFT JOIN Aa80 ON aa80id = ab80.ab80ent"
			+ " LEFT JOIN Ab15 ON ab15id = Da02.da02tipo LEFT JOIN Ab02 ON ab02id = Da02.da02port LEFT JOIN Ab19 ON ab19id = Da02.da02oper"
			+ " LEFT JOIN Ab49 ON ab49id = Da02.da02codlct LEFT JOIN Ab36 ON ab36id = Da02.ab36";
	/** The cost centres the documents are apportioned to. */
	public static final String JOIN_CC = " INNER JOIN Da021 ON Da021.da02 = Da02.da02id INNER JOIN Ab20 ON ab20id = Da021.ab20";
	/** The natures the documents are apportioned to (through their cost centres). */
	public static final String JOIN_NAT = " INNER JOIN Da021 ON Da021.da02 = Da02.da02id INNER JOIN Da0211 ON Da0211.da021 = Da021.da021id INNER JOIN Ab40 ON ab40id = Da0211.ab40";
	/** The representatives 0 to 4 of the documents. */
	public static final String JOIN_REP = " LEFT JOIN Ab80 ab80rep0 ON ab80rep0.ab80id = Da02.da02rep0 LEFT JOIN Ab80 ab80rep1 ON ab80rep1.ab80id = Da02.da02rep1"
			+ " LEFT JOIN Ab80 ab80rep2 ON ab80rep2.ab80id = Da02.da02rep2 LEFT JOIN Ab80 ab80rep3 ON ab80rep3.ab80id = Da02.da02rep3"
			+ " LEFT JOIN Ab80 ab80rep4 ON ab80rep4.ab80id = Da02.da02rep4";
	/** Entries with their current account, entity and posting code. */
	public static final String FROM_DA11 = "Da11 LEFT JOIN Da10 ON da10id = Da11.da11ctac LEFT JOIN Ab80 ab80 ON ab80.ab80id = Da11.da11ent"
			+ " LEFT JOIN Aa80 ON aa80id = ab80.ab80ent LEFT JOIN Ab49 ON ab49id = Da11.da11codlct LEFT JOIN Ab15 ON ab15id = Da11.da11tipo";
	/** Treasury items (cheques and other titles) of the entries. */
	public static final String FROM_DA112 = "Da112 INNER JOIN Da11 ON da11id = Da112.da11 LEFT JOIN Da10 ON da10id = Da11.da11ctac"
			+ " LEFT JOIN Ab80 ab80 ON ab80.ab80id = Da11.da11ent LEFT JOIN Aa80 ON aa80id = ab80.ab80ent LEFT JOIN Ab15 ON ab15id = Da112.ab15";
	/** Contracts with entity, classification, status and business unit. */
	public static final String FROM_DA30 = "Da30 LEFT JOIN Ab80 ab80 ON ab80.ab80id = Da30.da30ent LEFT JOIN Aa80 ON aa80id = ab80.ab80ent"
			+ " LEFT JOIN Ab19 ab19c ON ab19c.ab19id = Da30.da30clas LEFT JOIN Ab19 ab19s ON ab19s.ab19id = Da30.da30status LEFT JOIN Ab36 ON ab36id = Da30.da30un";
	/** Advances with their entity. */
	public static final String FROM_DA40 = "Da40 LEFT JOIN Ab80 ab80 ON ab80.ab80id = Da40.da40ent LEFT JOIN Aa80 ON aa80id = ab80.ab80ent";

	/** The columns of an entry in a listing: account, date, number, entity, history, debit/credit and value. */
	public static final String COLUNAS_DA11 = "da10codigo AS conta, Da11.da11data AS data, Da11.da11num AS numero, ab80.ab80codigo AS entidade, aa80na AS nome, "
			+ "Da11.da11hist AS historico, CASE WHEN Da11.da11dc = 0 THEN 'D' ELSE 'C' END AS dc, Da11.da11valor AS valor";
	/** The natures the entries are apportioned to (through their cost centres). */
	public static final String JOIN_DA11_NAT = " INNER JOIN Da111 ON Da111.da11 = Da11.da11id INNER JOIN Da1111 ON Da1111.da111 = Da111.da111id INNER JOIN Ab40 ON ab40id = Da1111.ab40";
	/** The cost centres the entries are apportioned to. */
	public static final String JOIN_DA11_CC = " INNER JOIN Da111 ON Da111.da11 = Da11.da11id INNER JOIN Ab20 ON ab20id = Da111.ab20";
	/** Debits and credits of the natures' apportioned values, summed. */
	public static final String SOMAS_DC_NAT = "SUM(CASE WHEN Da11.da11dc = 0 THEN Da1111.da1111valor ELSE 0 END) AS debitos, SUM(CASE WHEN Da11.da11dc = 1 THEN Da1111.da1111valor ELSE 0 END) AS creditos";
	/** Debits and credits of the cost centres' apportioned values, summed. */
	public static final String SOMAS_DC_CC = "SUM(CASE WHEN Da11.da11dc = 0 THEN Da111.da111valor ELSE 0 END) AS debitos, SUM(CASE WHEN Da11.da11dc = 1 THEN Da111.da111valor ELSE 0 END) AS creditos";

	/** The columns of a treasury item: account, type, number, bank data, entity, dates, value and conciliation. */
	public static final String COLUNAS_DA112 = "da10codigo AS conta, ab15codigo AS tipo, Da112.da112num AS numero, Da112.da112numbco AS banco, Da112.da112ctabco AS conta_banco, "
			+ "ab80.ab80codigo AS entidade, aa80na AS nome, Da112.da112dtemis AS emissao, Da112.da112dtvcto AS vencimento, Da112.da112valor AS valor, "
			+ "CASE WHEN COALESCE(Da112.da112conc, 0) = 1 THEN 'S' ELSE 'N' END AS conciliado";

	/** The company's treasury items of the entries in (0), out (1) or both (2); conciliated (0), not (1) or both (2). */
	public static SCFFiltro tesouraria(int debCred, int conciliacao) {
		SCFFiltro f = lancamentos(debCred);
		if (conciliacao == 0) f.add("COALESCE(Da112.da112conc, 0) = 1");
		if (conciliacao == 1) f.add("COALESCE(Da112.da112conc, 0) = 0");
		return f;
	}

	/** Bank integration rows (Da022) with their document, entity and bank. */
	public static final String FROM_DA022 = "Da022 INNER JOIN Da02 ON Da02.da02id = Da022.da02 LEFT JOIN Ab45 ON ab45id = Da022.ab45"
			+ " LEFT JOIN Ab80 ab80 ON ab80.ab80id = Da02.da02ent LEFT JOIN Aa80 ON aa80id = ab80.ab80ent LEFT JOIN Ab15 ON ab15id = Da02.da02tipo";
	public static final String COLUNAS_DA022 = "ab45codigo AS banco, Da022.da022movim AS movimento, Da022.da022rem AS remessa, Da02.da02num AS numero, Da02.da02parcela AS parcela, "
			+ "ab80.ab80codigo AS entidade, aa80na AS nome, Da02.da02dtvcton AS vencimento, Da02.da02valor AS valor, Da022.da022nossonum AS nosso_numero, "
			+ "Da022.da022dtrem AS data_remessa, Da022.da022dtret AS data_retorno, Da022.da022histret AS retorno";
	/** Contracts with the classification as the unaliased Ab19. */
	public static final String FROM_DA30_CLAS = "Da30 LEFT JOIN Ab80 ab80 ON ab80.ab80id = Da30.da30ent LEFT JOIN Aa80 ON aa80id = ab80.ab80ent"
			+ " LEFT JOIN Ab19 ON ab19id = Da30.da30clas LEFT JOIN Ab36 ON ab36id = Da30.da30un";
	public static final String COLUNAS_DA30 = "Da30.da30codigo AS contrato, ab80.ab80codigo AS entidade, aa80na AS nome, Da30.da30dti AS inicio, Da30.da30dtf AS fim, "
			+ "Da30.da30valor AS valor, Da30.da30dtres AS rescisao";
	/** The column of the occurrences (Da302) that holds their contract. */
	public static final String DONO_DA302 = ConsultaSQL.colunaDono(Da30.class, sam.vo.scf.Da302.class);
	/**
	 * Value of the advance (its entries: money in for an advance received, da40tipo 0, money out for one paid, da40tipo 1; the opposite
	 * direction subtracts), amortized (its documents' values) and balance.
	 */
	public static final String ADIANTADO_DA40 = "(SELECT COALESCE(SUM(CASE WHEN l.da11dc = COALESCE(Da40.da40tipo, 0) THEN l.da11valor ELSE -l.da11valor END), 0) FROM Da11 l WHERE l.da40 = Da40.da40id)";
	public static final String AMORTIZADO_DA40 = "(SELECT COALESCE(SUM(d.da02valor), 0) FROM Da02 d WHERE d.da40 = Da40.da40id)";
	public static final String SALDO_DA40 = ADIANTADO_DA40 + " AS adiantado, " + AMORTIZADO_DA40 + " AS amortizado, " + ADIANTADO_DA40 + " - " + AMORTIZADO_DA40 + " AS saldo";

	/**
	 * What amortized the advance: its documents (Da02) and its invoicing documents not cancelled (Ea01) at their value field campo (CAMPOAMORTADIANT),
	 * an order less what was served of it (Ea018DAO.somaAtendimentos), negative when of the advance's other side (entries and purchase orders for an
	 * advance to receive), as SCF6001 and SCF0801 count them.
	 */
	public static String amortizadoDa40(int campo) {
		String valor = "(e.ea01vlr" + campo + " - " + sam.dao.srf.Ea018DAO.somaAtendimentos(campo, "e.ea01id") + ")";
		return "(" + AMORTIZADO_DA40 + " + (SELECT COALESCE(SUM(CASE WHEN (COALESCE(Da40.da40tipo, 0) = 0) = (e.ea01oper IN (1, 3)) THEN " + valor + " ELSE -" + valor
				+ " END), 0) FROM Ea01 e WHERE e.da40 = Da40.da40id AND e.ea01cancdata IS NULL))";
	}

	/** As SALDO_DA40, with the invoicing documents among the amortizations (amortizadoDa40). */
	public static String saldoDa40(int campo) {
		return ADIANTADO_DA40 + " AS adiantado, " + amortizadoDa40(campo) + " AS amortizado, " + ADIANTADO_DA40 + " - " + amortizadoDa40(campo) + " AS saldo";
	}

	/** The bank integration of the documents to receive (collection) or to pay, of the movements, banks, entities and remittance/return dates (without a return start, those not returned too). */
	public static SCFFiltro integracao(boolean receber, Long movimIni, Long movimFim, ParametrosWhere whereAb45, ParametrosWhere whereAb80, Date remIni, Date remFim, Date retIni, Date retFim) {
		validaPeriodo(remIni, remFim);
		validaPeriodo(retIni, retFim);
		SCFFiltro f = documentos(Boolean.valueOf(receber), 2, 2);
		f.faixa("Da022.da022movim", movimIni == null ? null : Integer.valueOf(movimIni.intValue()), movimFim == null ? null : Integer.valueOf(movimFim.intValue()));
		f.add(whereAb45).add(whereAb80).periodo("Da022.da022dtrem", remIni, remFim);
		// without a return start, the end bounds only the returned ones: a remitted document waiting for its return is listed
		if (retIni != null || retFim == null) return f.periodo("Da022.da022dtret", retIni, retFim);
		return f.add("(Da022.da022dtret IS NULL OR Da022.da022dtret < :" + f.nome() + ")", f.ultimo(), diaSeguinte(retFim));
	}

	private final ParametrosWhere where = new ParametrosWhere();
	private int n;
	/** The documents' situation (0 open, 1 settled, 2 both): open documents have no payment date to filter. */
	private int situacao = 2;

	public SCFFiltro() {
	}

	/** The company's documents to receive (true) or to pay (false; null both), of the situation and of real/forecast (0 real, 1 forecast, 2 both). */
	public static SCFFiltro documentos(Boolean receber, int situacao, int realPrev) {
		SCFFiltro f = new SCFFiltro();
		f.add(RootDAO.getWherePadrao("", Da02.class, "Da02", null));
		if (receber != null) f.add("Da02.da02rp = :" + f.nome(), f.ultimo(), Integer.valueOf(receber.booleanValue() ? 0 : 1));
		f.situacao = situacao;
		if (situacao == 0) f.add("Da02.da02dtpgto IS NULL");
		if (situacao == 1) f.add("Da02.da02dtpgto IS NOT NULL");
		if (realPrev == 0 || realPrev == 1) f.add("COALESCE(Da02.da02prev, 0) = :" + f.nome(), f.ultimo(), Integer.valueOf(realPrev));
		return f;
	}

	/** The company's entries, of the debits (0), credits (1) or both (2). */
	public static SCFFiltro lancamentos(int debCred) {
		SCFFiltro f = new SCFFiltro();
		f.add(RootDAO.getWherePadrao("", Da11.class, "Da11", null));
		if (debCred == 0 || debCred == 1) f.add("Da11.da11dc = :" + f.nome(), f.ultimo(), Integer.valueOf(debCred));
		return f;
	}

	/** The company's contracts, without the rescinded ones unless asked. */
	public static SCFFiltro contratos(boolean consRescindidos) {
		SCFFiltro f = new SCFFiltro();
		f.add(RootDAO.getWherePadrao("", Da30.class, "Da30", null));
		if (!consRescindidos) f.add("Da30.da30dtres IS NULL");
		return f;
	}

	/** The company's advances to receive (0), to pay (1) or both (2). */
	public static SCFFiltro adiantamentos(int recPag) {
		SCFFiltro f = new SCFFiltro();
		f.add(RootDAO.getWherePadrao("", Da40.class, "Da40", null));
		if (recPag == 0 || recPag == 1) f.add("Da40.da40tipo = :" + f.nome(), f.ultimo(), Integer.valueOf(recPag));
		return f;
	}

	/** The company's current accounts. */
	public static String whereDa10() {
		return RootDAO.getWherePadrao("", Da10.class, "Da10", null);
	}

	private String nome() {
		return "scff" + (++n);
	}

	private String ultimo() {
		return "scff" + n;
	}

	public SCFFiltro add(ParametrosWhere w) {
		if (w != null && w.getWhere() != null && w.getWhere().trim().length() > 0) where.addWhere(null, w);
		return this;
	}

	public SCFFiltro add(String condicao, Object... nomeValor) {
		if (condicao != null && condicao.trim().length() > 0) {
			where.addWhere(null, condicao);
			where.addParametros(nomeValor);
		}
		return this;
	}

	/** coluna within ini..fim (the whole last day), each bound only when given. */
	public SCFFiltro periodo(String coluna, Date ini, Date fim) {
		if (ini != null) add(coluna + " >= :" + nome(), ultimo(), inicioDia(ini));
		if (fim != null) add(coluna + " < :" + nome(), ultimo(), diaSeguinte(fim));
		return this;
	}

	/** coluna within ini..fim, each bound only when given. */
	public SCFFiltro faixa(String coluna, Object ini, Object fim) {
		if (ini != null) add(coluna + " >= :" + nome(), ultimo(), ini);
		if (fim != null) add(coluna + " <= :" + nome(), ultimo(), fim);
		return this;
	}

	/** The dates of a document: due date (real or nominal), emission, posting and payment (or write-off). */
	public SCFFiltro datasDocumento(boolean vctoReal, Date vctoIni, Date vctoFim, Date emisIni, Date emisFim, Date lctoIni, Date lctoFim,
			boolean pagamento, Date pgtoIni, Date pgtoFim) {
		periodo(vctoReal ? "Da02.da02dtvctor" : "Da02.da02dtvcton", vctoIni, vctoFim);
		periodo("Da02.da02dtemis", emisIni, emisFim);
		periodo("Da02.da02dtlcto", lctoIni, lctoFim);
		String pgto = pagamento ? "Da02.da02dtpgto" : "Da02.da02dtbaixa";
		if (situacao == 1) periodo(pgto, pgtoIni, pgtoFim);
		if (situacao == 2 && (pgtoIni != null || pgtoFim != null)) {
			SCFFiltro p = new SCFFiltro();
			p.n = n + 100;
			p.periodo(pgto, pgtoIni, pgtoFim);
			add("(Da02.da02dtpgto IS NULL OR (" + p.sql() + "))");
			where.addParametros(p.getWhere().getParametros());
		}
		return this;
	}

	public ParametrosWhere getWhere() {
		return where;
	}

	public String sql() {
		return where.getWhere().trim().length() == 0 ? "1 = 1" : where.getWhere();
	}

	/** The rows of "SELECT colunas FROM from WHERE (this) resto". */
	public List<Map<String, Object>> linhas(String colunas, String from, String resto) {
		return new ConsultaSQL().consultar("SELECT " + colunas + " FROM " + from + " WHERE " + sql() + (resto == null ? "" : " " + resto), where).getLinhas();
	}

	/**
	 * The rows (ordered by the nature's code, column natureza) with, before each group of natures of a grade ticked (graus: 1, 2, 3, the codes' first 2, 4 or 6
	 * characters), a total row of that grade: its code, the name of its nature (column nome) and the sum of the column valor of its rows.
	 */
	public static List<Map<String, Object>> totaisPorGrau(List<Map<String, Object>> linhas, String natureza, String nome, String valor, boolean... graus) {
		return totaisPorGrau(linhas, natureza, nome, new String[] { valor }, graus);
	}

	/** As above, with the sums of each of the value columns. */
	public static List<Map<String, Object>> totaisPorGrau(List<Map<String, Object>> linhas, String natureza, String nome, String[] valores, boolean... graus) {
		int[] tamanhos = { 2, 4, 6 };
		Map<String, java.math.BigDecimal> somas = new HashMap<String, java.math.BigDecimal>();
		for (Map<String, Object> l : linhas) {
			String c = (String) l.get(natureza);
			for (int g = 0; g < graus.length && g < 3; g++) {
				if (!graus[g] || c == null || c.length() <= tamanhos[g]) continue;
				for (String valor : valores) {
					java.math.BigDecimal v = l.get(valor) == null ? java.math.BigDecimal.ZERO : new java.math.BigDecimal(l.get(valor).toString());
					somas.merge(c.substring(0, tamanhos[g]) + "|" + valor, v, java.math.BigDecimal::add);
				}
			}
		}
		List<Map<String, Object>> r = new ArrayList<Map<String, Object>>();
		String[] ultimos = new String[3];
		for (Map<String, Object> l : linhas) {
			String c = (String) l.get(natureza);
			for (int g = 0; g < graus.length && g < 3; g++) {
				if (!graus[g] || c == null || c.length() <= tamanhos[g] || c.substring(0, tamanhos[g]).equals(ultimos[g])) continue;
				ultimos[g] = c.substring(0, tamanhos[g]);
				Map<String, Object> t = new LinkedHashMap<String, Object>();
				t.put(natureza, ultimos[g]);
				t.put(nome, new ConsultaSQL().valorDe("SELECT MIN(ab40nome) FROM Ab40 WHERE ab40codigo = :cod" + RootDAO.getWherePadrao("AND", sam.vo.cgs.Ab40.class, null), "cod", ultimos[g]));
				for (String valor : valores) t.put(valor, new Decimal(somas.get(ultimos[g] + "|" + valor)));
				r.add(t);
			}
			r.add(l);
		}
		return r;
	}

	/**
	 * The totals page alone: the rows summed by the columns grupo (one row when none, else one per value of grupo, in its order), with TOTAL in the
	 * column chave and the sums of the value columns.
	 */
	public static List<Map<String, Object>> somenteTotais(List<Map<String, Object>> linhas, String chave, String[] valores, String... grupo) {
		Map<List<Object>, Map<String, Object>> totais = new TreeMap<List<Object>, Map<String, Object>>((a, b) -> {
			for (int i = 0; i < a.size(); i++) {
				int c = a.get(i) == null ? (b.get(i) == null ? 0 : -1) : b.get(i) == null ? 1 : ((Comparable<Object>) a.get(i)).compareTo(b.get(i));
				if (c != 0) return c;
			}
			return 0;
		});
		for (Map<String, Object> l : linhas) {
			List<Object> k = new ArrayList<Object>();
			for (String g : grupo) k.add(l.get(g));
			Map<String, Object> t = totais.get(k);
			if (t == null) {
				t = new LinkedHashMap<String, Object>();
				t.put(chave, "TOTAL");
				for (String g : grupo) t.put(g, l.get(g));
				for (String v : valores) t.put(v, new Decimal(0));
				totais.put(k, t);
			}
			for (String v : valores) t.put(v, new Decimal(((java.math.BigDecimal) t.get(v)).add(l.get(v) == null ? java.math.BigDecimal.ZERO : new java.math.BigDecimal(l.get(v).toString()))));
		}
		return new ArrayList<Map<String, Object>>(totais.values());
	}

	/** The columns of a document in a listing: type, number, series, instalment, entity (code and short name or name), dates and values. */
	public static String colunasDocumento(boolean na) {
		return "ab15codigo AS tipo, Da02.da02num AS numero, Da02.da02serie AS serie, Da02.da02parcela AS parcela, ab80.ab80codigo AS entidade, "
				+ (na ? "aa80na" : "aa80nome") + " AS nome, Da02.da02dtemis AS emissao, Da02.da02dtvcton AS vencimento, Da02.da02dtvctor AS vcto_real, "
				+ "Da02.da02dtpgto AS pagamento, Da02.da02valor AS valor, Da02.da02liquidoq AS valor_pago";
	}

	public static JasperPrint relatorio(String nome, Map<String, Object> parametros, List<Map<String, Object>> linhas) throws Exception {
		return ReportUtils.gerarRelatorio(nome, parametros, linhas);
	}

	/** A copy of a financial document (its fields and its cost centre and nature apportionments), not yet saved. */
	public static Da02 copiaDocumento(Da02 origem) {
		Da02 d = (Da02) copiaCampos(origem);
		d.setDa021s(new java.util.LinkedHashSet<sam.vo.scf.Da021>());
		for (sam.vo.scf.Da021 cc : origem.getDa021s()) {
			sam.vo.scf.Da021 ncc = (sam.vo.scf.Da021) copiaCampos(cc);
			ncc.setDa0211s(new java.util.LinkedHashSet<sam.vo.scf.Da0211>());
			for (sam.vo.scf.Da0211 nat : cc.getDa0211s()) {
				sam.vo.scf.Da0211 nnat = (sam.vo.scf.Da0211) copiaCampos(nat);
				ncc.getDa0211s().add(nnat);
			}
			d.getDa021s().add(ncc);
		}
		return d;
	}

	/** A new record of the same class with the plain and referenced fields of origem (no id, no collections). */
	public static sam.types.EntidadeMultitec copiaCampos(sam.types.EntidadeMultitec origem) {
		try {
			sam.types.EntidadeMultitec novo = origem.getClass().getDeclaredConstructor().newInstance();
			for (java.lang.reflect.Field f : origem.getClass().getDeclaredFields()) {
				if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) || java.util.Collection.class.isAssignableFrom(f.getType())) continue;
				f.setAccessible(true);
				f.set(novo, f.get(origem));
			}
			novo.setValorId(null);
			return novo;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** The date moved to the next Monday when it falls on a Saturday or Sunday. */
	public static Date segundaSeFimDeSemana(Date d) {
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		while (c.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) c.add(Calendar.DAY_OF_MONTH, 1);
		return c.getTime();
	}

	/** One row (parametro, valor) per parameter of the report, by name: the body of the books' opening and closing terms. */
	public static List<Map<String, Object>> linhasDosParametros(Map<String, Object> parametros) {
		List<Map<String, Object>> linhas = new java.util.ArrayList<Map<String, Object>>();
		if (parametros == null) return linhas;
		for (String k : new java.util.TreeSet<String>(parametros.keySet())) {
			Object v = parametros.get(k);
			if (v == null || !(v instanceof String || v instanceof Number || v instanceof Date)) continue;
			Map<String, Object> l = new java.util.LinkedHashMap<String, Object>();
			l.put("parametro", k);
			l.put("valor", v);
			linhas.add(l);
		}
		return linhas;
	}

	public static void validaPeriodo(Date ini, Date fim) {
		if (ini != null && fim != null && ini.after(fim)) throw new ValidacaoException("A data inicial não pode ser posterior à data final.");
	}

	public static Date inicioDia(Date d) {
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTime();
	}

	public static Date diaSeguinte(Date d) {
		Calendar c = Calendar.getInstance();
		c.setTime(inicioDia(d));
		c.add(Calendar.DAY_OF_MONTH, 1);
		return c.getTime();
	}
}
