// Stand-in for the core library's SLF5003BO: the ICMS assessment book (Livro Registro de Apuração do ICMS) of a month, a plain stand-in of the legal book: that month's entry and exit book entries (Ea04) summed by CFOP (type 0 ICMS), by state within the UF range (type 1 ICMS ST) or over the items (Ea041) of incentivised / non-incentivised document items (types 2 and 3), then debits, credits (with the adjustments of the month's ICMS assessment Ee01, ee01tipo 0) and the balance; and its opening/closing terms.
package sam.business.slf;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.slf.Ee01;

public class SLF5003BO extends ProcessoMultitec {

	public JasperPrint getDadosLivro(int mes, int ano, int tipo, ParametrosWhere whereUF, Map<String, Object> parametros) throws Exception {
		Date ini = new GregorianCalendar(ano, mes - 1, 1).getTime();
		Date fim = new GregorianCalendar(ano, mes, 0).getTime();
		List<Map<String, Object>> linhas = new ArrayList<>();
		Decimal credito = porGrupo(0, "Entradas", tipo, ini, fim, whereUF, linhas);
		Decimal debito = porGrupo(1, "Saídas", tipo, ini, fim, whereUF, linhas);
		if (tipo == 0) {
			Ee01 ee01 = new ConsultaSQL().unicoDe(Ee01.class, "WHERE ee01mes = :mes AND ee01ano = :ano AND ee01tipo = 0"
					+ RootDAO.getWherePadrao(" AND", Ee01.class, null) + " ORDER BY ee01apuracao, ee01id", "mes", mes, "ano", ano);
			if (ee01 != null) {
				debito = debito.sum(SLF1101BO.nz(ee01.getEe01outrosdeb())).sum(SLF1101BO.nz(ee01.getEe01estcred()));
				credito = credito.sum(SLF1101BO.nz(ee01.getEe01outroscred())).sum(SLF1101BO.nz(ee01.getEe01estdeb())).sum(SLF1101BO.nz(ee01.getEe01credant()));
			}
		}
		linhas.add(resumo("Total dos Débitos", debito, tipo));
		linhas.add(resumo("Total dos Créditos", credito, tipo));
		Decimal saldo = debito.subtract(credito);
		linhas.add(resumo(saldo.compareTo(0) >= 0 ? "Saldo Devedor" : "Saldo Credor", saldo.abs(), tipo));
		return ReportUtils.gerarRelatorio(tipo == 0 ? "SLF5003R2" : tipo == 1 ? "SLF5003R3" : "SLF5003R4", parametros, linhas);
	}

	public JasperPrint getTermoAberturaOrFechamento(Map<String, Object> parametros) throws Exception {
		return UtilSLF.termo("SLF5003R1", parametros);
	}

	/** Type 0: ICMS by CFOP; type 1: ICMS ST by state of the UF range; types 2/3: ICMS of the items whose document item is (2) or is not (3) incentivised. */
	private static Decimal porGrupo(int oper, String titulo, int tipo, Date ini, Date fim, ParametrosWhere whereUF, List<Map<String, Object>> linhas) {
		ListResultSet rs;
		if (tipo == 1) {
			rs = UtilSLF.consulta("SELECT aa60uf AS grupo, sum(ea04vlrcontabil) AS vlrcontabil, sum(ea04bcicmsst) AS bc, sum(ea04icmsst) AS imposto, sum(ea04isentasicms) AS isentas,"
					+ " sum(ea04outrasicms) AS outras" + UtilSLF.FROM_LANCAMENTOS, UtilSLF.whereLancamentos(oper, ini, fim, whereUF), "GROUP BY aa60uf ORDER BY aa60uf");
		} else if (tipo == 0) {
			rs = UtilSLF.consulta("SELECT ab13codigo AS grupo, sum(ea04vlrcontabil) AS vlrcontabil, sum(ea04bcicms) AS bc, sum(ea04icms) AS imposto, sum(ea04isentasicms) AS isentas,"
					+ " sum(ea04outrasicms) AS outras" + UtilSLF.FROM_LANCAMENTOS, UtilSLF.whereLancamentos(oper, ini, fim), "GROUP BY ab13codigo ORDER BY ab13codigo");
		} else {
			rs = UtilSLF.consulta("SELECT ab13codigo AS grupo, sum(ea041vlrcontabil) AS vlrcontabil, sum(ea041bcicms) AS bc, sum(ea041icms) AS imposto, sum(ea041isentasicms) AS isentas,"
					+ " sum(ea041outrasicms) AS outras" + UtilSLF.FROM_ITENS, UtilSLF.whereLancamentos(oper, ini, fim, new ParametrosWhere(tipo == 2
					? "ea011incentivo = 1" : "(ea011incentivo IS NULL OR ea011incentivo <> 1)")), "GROUP BY ab13codigo ORDER BY ab13codigo");
		}
		Decimal total = new Decimal(0);
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Operação", titulo);
			l.put(tipo == 1 ? "UF" : "CFOP", rs.getObject(i, "grupo"));
			l.put("Vlr. Contábil", rs.getObject(i, "vlrcontabil"));
			l.put("Base de Cálculo", rs.getObject(i, "bc"));
			l.put(tipo == 1 ? "ICMS ST" : "ICMS", rs.getObject(i, "imposto"));
			l.put("Isentas", rs.getObject(i, "isentas"));
			l.put("Outras", rs.getObject(i, "outras"));
			total = total.sum(SLF1101BO.dec(rs.getObject(i, "imposto")));
			linhas.add(l);
		}
		return total;
	}

	private static Map<String, Object> resumo(String titulo, Decimal valor, int tipo) {
		Map<String, Object> l = new LinkedHashMap<>();
		l.put("Operação", titulo);
		l.put(tipo == 1 ? "UF" : "CFOP", null);
		l.put("Vlr. Contábil", null);
		l.put("Base de Cálculo", null);
		l.put(tipo == 1 ? "ICMS ST" : "ICMS", valor);
		l.put("Isentas", null);
		l.put("Outras", null);
		return l;
	}
}
