// Stand-in helper of the core library's cash flow business objects (SCF2601BO, SCF2602BO): the open documents to receive and to pay and the treasury items not conciliated, due in the period, with the running balance.
package sam.business.scf;

import java.text.SimpleDateFormat;
import java.util.*;

import net.sf.jasperreports.engine.JasperPrint;
import sam.types.Decimal;
import sam.types.ParametrosWhere;

public class SCFFluxoCaixa {

	private final Date ini, fim;
	private final boolean vctoReal;
	private final List<Map<String, Object>> movimentos = new ArrayList<Map<String, Object>>();
	private final Map<String, Object[]> naturezas = new TreeMap<String, Object[]>();
	private int grauNatureza;
	private boolean listarSaldo;
	private final List<Object[]> composicaoSaldo = new ArrayList<Object[]>();

	public SCFFluxoCaixa(Date ini, Date fim, boolean vctoReal) {
		SCFFiltro.validaPeriodo(ini, fim);
		this.ini = ini;
		this.fim = fim;
		this.vctoReal = vctoReal;
	}

	/** A component of the initial balance (its origin and value), listed before it when the initial balance is listed: an entry, or an exit when subtrai. */
	public void componenteSaldoInicial(String origem, Decimal valor, boolean subtrai) {
		composicaoSaldo.add(new Object[] { origem, valor, Boolean.valueOf(subtrai) });
	}

	/** The report lists the initial balance first (Listar saldo inicial). */
	public void listarSaldoInicial() {
		this.listarSaldo = true;
	}

	/** The documents' natures are also totalled at the grade given (1-4: their codes' first 2, 4, 6 or 9 characters), for the report's detail by nature. */
	public void detalharNaturezas(int grau) {
		this.grauNatureza = grau;
	}

	/**
	 * The open documents to receive (or to pay) due in the period, of the type, bearer and operation ranges, less the operations of the excluded range; forecasts too when asked;
	 * with jmed each at its value with interest, fine, charges and discount today (SCFBO.calcularValorByJMED, as the balance before the period takes them).
	 */
	public void documentos(boolean receber, boolean previsao, ParametrosWhere whereAb15, ParametrosWhere whereAb02, ParametrosWhere whereAb19, ParametrosWhere whereAb19Exc, boolean jmed) {
		String vcto = vctoReal ? "Da02.da02dtvctor" : "Da02.da02dtvcton";
		SCFFiltro f = SCFFiltro.documentos(receber, 0, previsao ? 2 : 0).add(whereAb15).add(whereAb02).add(whereAb19).periodo(vcto, ini, fim);
		if (whereAb19Exc != null && whereAb19Exc.getWhere() != null && whereAb19Exc.getWhere().trim().length() > 0 && !whereAb19Exc.getWhere().contains(" is null ")) {
			String w = whereAb19Exc.getWhere();
			List<Object> nv = new ArrayList<Object>();
			for (Map.Entry<String, Object> e : whereAb19Exc.getParametros().entrySet()) {
				w = w.replace(":" + e.getKey(), ":" + e.getKey() + "exc");
				nv.add(e.getKey() + "exc");
				nv.add(e.getValue());
			}
			f.add("Da02.da02oper IS NULL OR NOT " + w, nv.toArray());
		}
		for (Map<String, Object> l : f.linhas(vcto + " AS data, ab15codigo AS tipo, Da02.da02num AS numero, Da02.da02parcela AS parcela, ab80.ab80codigo AS entidade, aa80na AS nome, "
				+ "COALESCE(Da02.da02prev, 0) AS previsao, Da02.da02valor AS valor, Da02.da02dtvcton AS vcton, Da02.da02dtlimdesc AS limdesc, Da02.da02encargos AS encargos, "
				+ "Da02.da02juros AS juros, Da02.da02multa AS multa, Da02.da02desconto AS desconto", SCFFiltro.FROM_DA02, "ORDER BY 1, Da02.da02num, Da02.da02id")) {
			if (jmed) l.put("valor", new SCFBO().calcularValorByJMED(Decimal.paraDecimal(l.get("valor")), new Date(), (Date) l.get("vcton"), (Date) l.get("limdesc"),
					Decimal.paraDecimal(l.get("encargos")), Decimal.paraDecimal(l.get("juros")), Decimal.paraDecimal(l.get("multa")), Decimal.paraDecimal(l.get("desconto"))));
			adiciona(l, receber ? (Integer.valueOf(1).equals(l.get("previsao")) ? "Previsão a receber" : "A receber") : (Integer.valueOf(1).equals(l.get("previsao")) ? "Previsão a pagar" : "A pagar"), receber);
		}
		naturezas(f, receber);
	}

	private void naturezas(SCFFiltro f, boolean receber) {
		if (grauNatureza <= 0) return;
		int tam = new int[] { 2, 4, 6, 9 }[Math.min(grauNatureza, 4) - 1];
		String cod = "SUBSTRING(Ab40.ab40codigo, 1, " + tam + ")";
		for (Map<String, Object> l : f.linhas(cod + " AS natureza, SUM(Da0211.da0211valor) AS valor", SCFFiltro.FROM_DA02 + SCFFiltro.JOIN_NAT, "GROUP BY " + cod)) {
			Object[] t = naturezas.get(l.get("natureza"));
			if (t == null) naturezas.put((String) l.get("natureza"), t = new Object[] {
					new sam.business.kernel.ConsultaSQL().valorDe("SELECT MIN(ab40nome) FROM Ab40 WHERE ab40codigo = :cod" + sam.dao.kernel.RootDAO.getWherePadrao("AND", sam.vo.cgs.Ab40.class, null), "cod", l.get("natureza")),
					new Decimal(0), new Decimal(0) });
			t[receber ? 1 : 2] = ((Decimal) t[receber ? 1 : 2]).sum(Decimal.paraDecimal(l.get("valor")));
		}
	}

	/** The treasury items not conciliated of the accounts of the range, due in the period: debits come in (receber) and credits go out. */
	public void tesouraria(boolean receber, ParametrosWhere whereDa10) {
		SCFFiltro f = SCFFiltro.tesouraria(receber ? 0 : 1, 1).add(whereDa10).periodo("Da112.da112dtvcto", ini, fim);
		for (Map<String, Object> l : f.linhas("Da112.da112dtvcto AS data, ab15codigo AS tipo, Da112.da112num AS numero, NULL AS parcela, ab80.ab80codigo AS entidade, aa80na AS nome, Da112.da112valor AS valor",
				SCFFiltro.FROM_DA112, "ORDER BY 1, Da112.da112num, Da112.da112id")) {
			adiciona(l, receber ? "Tesouraria a receber" : "Tesouraria a pagar", receber);
		}
	}

	/** The instalments of the approved sale (venda: they come in) or purchase orders, not wholly served, due in the period. */
	public void pedidos(boolean venda) {
		sam.types.ListResultSet l = sam.dao.kernel.RootDAO.factory.getEa01DAO().findPedidoCompraOrVendaByPeriodo(ini, fim, venda);
		for (int i = 0; i < l.size(); i++) {
			Map<String, Object> m = new LinkedHashMap<String, Object>();
			m.put("data", l.getDate(i, "ea013dtvctor"));
			m.put("numero", l.getObject(i, "ea01num"));
			m.put("entidade", l.getString(i, "ab80codigo"));
			m.put("nome", l.getString(i, "aa80na"));
			m.put("valor", l.getObject(i, "ea013valor"));
			adiciona(m, venda ? "Pedido de venda" : "Pedido de compra", venda);
		}
	}

	private void adiciona(Map<String, Object> l, String origem, boolean receber) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("data", l.get("data"));
		m.put("origem", origem);
		m.put("tipo", l.get("tipo"));
		m.put("numero", l.get("numero"));
		m.put("parcela", l.get("parcela"));
		m.put("entidade", l.get("entidade"));
		m.put("nome", l.get("nome"));
		Decimal v = l.get("valor") == null ? new Decimal(0) : new Decimal(l.get("valor").toString());
		m.put("entradas", receber ? v : new Decimal(0));
		m.put("saidas", receber ? new Decimal(0) : v);
		movimentos.add(m);
	}

	/**
	 * The report: one row per movement (analitico) or per date as sdf writes it (day or month), each with the balance after it, from the initial balance; the totals go to the
	 * parameters ARECEBER, APAGAR and LIQ_TOTAL. After them, when asked (detalharNaturezas), one row per nature of the grade with what comes in and goes out.
	 */
	public JasperPrint relatorio(String nome, boolean analitico, SimpleDateFormat sdf, Decimal saldoInicial, Map<String, Object> parametros) throws Exception {
		return relatorio(nome, analitico, false, sdf, saldoInicial, parametros);
	}

	/** As relatorio(nome, analitico, sdf, saldoInicial, parametros); porOrigem (when not analitico) totals each date by origin (to receive, to pay, treasury ...). */
	public JasperPrint relatorio(String nome, boolean analitico, boolean porOrigem, SimpleDateFormat sdf, Decimal saldoInicial, Map<String, Object> parametros) throws Exception {
		Collections.sort(movimentos, new Comparator<Map<String, Object>>() {
			public int compare(Map<String, Object> a, Map<String, Object> b) {
				int c = ((Date) a.get("data")).compareTo((Date) b.get("data"));
				return c != 0 || !porOrigem || analitico ? c : ((String) a.get("origem")).compareTo((String) b.get("origem"));
			}
		});
		SimpleDateFormat fmt = sdf == null ? new SimpleDateFormat("dd/MM/yyyy") : sdf;
		Decimal saldo = saldoInicial == null ? new Decimal(0) : saldoInicial;
		Decimal entradas = new Decimal(0), saidas = new Decimal(0);
		List<Map<String, Object>> linhas = new ArrayList<Map<String, Object>>();
		if (listarSaldo) {
			for (Object[] c : composicaoSaldo) {
				Map<String, Object> l = new LinkedHashMap<String, Object>();
				l.put("data", null);
				l.put("origem", c[0]);
				if (analitico) for (String col : new String[] { "tipo", "numero", "parcela", "entidade", "nome" }) l.put(col, null);
				l.put("entradas", ((Boolean) c[2]).booleanValue() ? null : c[1]);
				l.put("saidas", ((Boolean) c[2]).booleanValue() ? c[1] : null);
				l.put("saldo", null);
				linhas.add(l);
			}
			Map<String, Object> l = new LinkedHashMap<String, Object>();
			l.put("data", null);
			l.put("origem", "Saldo inicial");
			if (analitico) for (String c : new String[] { "tipo", "numero", "parcela", "entidade", "nome" }) l.put(c, null);
			l.put("entradas", null);
			l.put("saidas", null);
			l.put("saldo", saldo);
			linhas.add(l);
		}
		Map<String, Object> grupo = null;
		for (Map<String, Object> m : movimentos) {
			Decimal e = (Decimal) m.get("entradas"), s = (Decimal) m.get("saidas");
			saldo = saldo.sum(e).subtract(s);
			entradas = entradas.sum(e);
			saidas = saidas.sum(s);
			String data = fmt.format((Date) m.get("data"));
			if (analitico) {
				Map<String, Object> l = new LinkedHashMap<String, Object>();
				l.put("data", data);
				for (String c : new String[] { "origem", "tipo", "numero", "parcela", "entidade", "nome", "entradas", "saidas" }) l.put(c, m.get(c));
				l.put("saldo", saldo);
				linhas.add(l);
			} else {
				if (grupo == null || !data.equals(grupo.get("data")) || (porOrigem && !m.get("origem").equals(grupo.get("origem")))) {
					grupo = new LinkedHashMap<String, Object>();
					grupo.put("data", data);
					if (porOrigem) grupo.put("origem", m.get("origem"));
					grupo.put("entradas", new Decimal(0));
					grupo.put("saidas", new Decimal(0));
					linhas.add(grupo);
				}
				grupo.put("entradas", ((Decimal) grupo.get("entradas")).sum(e));
				grupo.put("saidas", ((Decimal) grupo.get("saidas")).sum(s));
				grupo.put("saldo", saldo);
			}
		}
		for (Map.Entry<String, Object[]> n : naturezas.entrySet()) {
			Map<String, Object> l = new LinkedHashMap<String, Object>();
			l.put("natureza", n.getKey());
			l.put("nome", n.getValue()[0]);
			l.put("entradas", n.getValue()[1]);
			l.put("saidas", n.getValue()[2]);
			linhas.add(l);
		}
		if (parametros != null) {
			parametros.put("ARECEBER", entradas);
			parametros.put("APAGAR", saidas);
			parametros.put("LIQ_TOTAL", saldo);
		}
		return SCFFiltro.relatorio(nome, parametros, linhas);
	}
}
