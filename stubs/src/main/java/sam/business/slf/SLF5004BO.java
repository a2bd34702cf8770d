// Stand-in for the core library's SLF5004BO: the IPI assessment book (Livro Registro de Apuração do IPI) of a month or of one of its ten-day periods: that period's entry and exit book entries (Ea04) by CFOP, then debits, credits (with the adjustments of the IPI assessment Ee01, ee01tipo 1, of the month and period) and the balance; and its opening/closing terms.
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
import sam.vo.slf.Ee01;

public class SLF5004BO extends ProcessoMultitec {

	public JasperPrint getDadosLivro(int mes, int ano, Integer apuracao, Map<String, Object> parametros) throws Exception {
		// The assessment (legend ee01apuracao): 0 the month, 1 days 1-10, 2 days 11-20, 3 day 21 to the month's end.
		int periodo = apuracao == null ? 0 : apuracao.intValue();
		Date ini = new GregorianCalendar(ano, mes - 1, periodo <= 1 ? 1 : (periodo - 1) * 10 + 1).getTime();
		Date fim = periodo == 1 || periodo == 2 ? new GregorianCalendar(ano, mes - 1, periodo * 10).getTime() : new GregorianCalendar(ano, mes, 0).getTime();
		List<Map<String, Object>> linhas = new ArrayList<>();
		Decimal credito = porCfop(0, "Entradas", ini, fim, linhas);
		Decimal debito = porCfop(1, "Saídas", ini, fim, linhas);
		Ee01 ee01 = new ConsultaSQL().unicoDe(Ee01.class, "WHERE ee01mes = :mes AND ee01ano = :ano AND ee01tipo = 1 AND ee01apuracao = :apuracao"
				+ RootDAO.getWherePadrao(" AND", Ee01.class, null) + " ORDER BY ee01id", "mes", mes, "ano", ano, "apuracao", apuracao == null ? 0 : apuracao);
		if (ee01 != null) {
			debito = debito.sum(SLF1101BO.nz(ee01.getEe01outrosdeb())).sum(SLF1101BO.nz(ee01.getEe01estcred()));
			credito = credito.sum(SLF1101BO.nz(ee01.getEe01outroscred())).sum(SLF1101BO.nz(ee01.getEe01estdeb())).sum(SLF1101BO.nz(ee01.getEe01credant()));
		}
		linhas.add(resumo("Total dos Débitos", debito));
		linhas.add(resumo("Total dos Créditos", credito));
		Decimal saldo = debito.subtract(credito);
		linhas.add(resumo(saldo.compareTo(0) >= 0 ? "Saldo Devedor" : "Saldo Credor", saldo.abs()));
		return ReportUtils.gerarRelatorio("SLF5004R2", parametros, linhas);
	}

	public JasperPrint getTermoAberturaOrFechamento(Map<String, Object> parametros) throws Exception {
		return UtilSLF.termo("SLF5004R1", parametros);
	}

	private static Decimal porCfop(int oper, String titulo, Date ini, Date fim, List<Map<String, Object>> linhas) {
		ListResultSet rs = UtilSLF.consulta("SELECT ab13codigo, sum(ea04vlrcontabil) AS vlrcontabil, sum(ea04bcipi) AS bcipi, sum(ea04ipi) AS ipi, sum(ea04isentasipi) AS isentas,"
				+ " sum(ea04outrasipi) AS outras" + UtilSLF.FROM_LANCAMENTOS, UtilSLF.whereLancamentos(oper, ini, fim), "GROUP BY ab13codigo ORDER BY ab13codigo");
		Decimal total = new Decimal(0);
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Operação", titulo);
			l.put("CFOP", rs.getObject(i, "ab13codigo"));
			l.put("Vlr. Contábil", rs.getObject(i, "vlrcontabil"));
			l.put("BC IPI", rs.getObject(i, "bcipi"));
			l.put("IPI", rs.getObject(i, "ipi"));
			l.put("Isentas", rs.getObject(i, "isentas"));
			l.put("Outras", rs.getObject(i, "outras"));
			total = total.sum(SLF1101BO.dec(rs.getObject(i, "ipi")));
			linhas.add(l);
		}
		return total;
	}

	private static Map<String, Object> resumo(String titulo, Decimal valor) {
		Map<String, Object> l = new LinkedHashMap<>();
		l.put("Operação", titulo);
		l.put("CFOP", null);
		l.put("Vlr. Contábil", null);
		l.put("BC IPI", null);
		l.put("IPI", valor);
		l.put("Isentas", null);
		l.put("Outras", null);
		return l;
	}
}
