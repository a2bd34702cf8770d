// Stand-in for the core library's SPC6020BO: estimated unit cost of the products in a range at up to six calculation months (Bd60/Bd601).
package sam.business.spc;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class SPC6020BO extends ProcessoMultitec {

	/**
	 * One line per product of the range (whereAb50) that has an estimated calculation in one of the months given (null months are
	 * skipped): code, name, unit, and for each month "MM/yyyy" the unit cost = (fixed share + variable) / quantity of the product's
	 * items in that month's calculations, the fixed share being bd60fixo / bd60qt * bd601qt.
	 */
	public JasperPrint getCustoUnitarioEstimado(ParametrosWhere whereAb50, Date data1, Date data2, Date data3, Date data4, Date data5, Date data6,
			Map<String, Object> parametros) throws Exception {
		Map<String, Map<String, Object>> porItem = new LinkedHashMap<>();
		List<String> colunas = new ArrayList<>();
		colunas.add("Código");
		colunas.add("Descrição");
		colunas.add("UMU");
		for (Date data : new Date[] { data1, data2, data3, data4, data5, data6 }) {
			if (data == null) continue;
			verificaCancelamento();
			Calendar c = Calendar.getInstance();
			c.setTime(data);
			int mes = c.get(Calendar.MONTH) + 1, ano = c.get(Calendar.YEAR);
			String coluna = (mes < 10 ? "0" : "") + mes + "/" + ano;
			if (colunas.contains(coluna)) continue;
			colunas.add(coluna);
			setMensagem("Calculando custos de " + coluna);
			ListResultSet rs = RootDAO.factory.getBd601DAO().findDadosDosLancamentosBd601sByProdutosAndPeriodo(whereAb50, mes, mes, ano, ano);
			Map<String, Decimal[]> somas = new LinkedHashMap<>();
			for (int i = 0; i < rs.size(); i++) {
				String codigo = rs.getString(i, "ab50codigo");
				Map<String, Object> l = porItem.get(codigo);
				if (l == null) {
					l = new LinkedHashMap<>();
					l.put("Código", codigo);
					l.put("Descrição", rs.getString(i, "aa50na"));
					l.put("UMU", rs.getString(i, "ab50umu"));
					porItem.put(codigo, l);
				}
				Decimal qt = nvl(rs.getDecimal(i, "bd601qt"));
				Decimal qtCalc = nvl(rs.getDecimal(i, "bd60qt"));
				Decimal fixo = qtCalc.signum() > 0 ? nvl(rs.getDecimal(i, "bd60fixo")).multiply(qt).divide(qtCalc, 10) : new Decimal(0);
				Decimal total = fixo.sum(nvl(rs.getDecimal(i, "bd601variavel")).multiply(qt));
				Decimal[] s = somas.get(codigo);
				if (s == null) somas.put(codigo, s = new Decimal[] { new Decimal(0), new Decimal(0) });
				s[0] = s[0].sum(qt);
				s[1] = s[1].sum(total);
			}
			for (Map.Entry<String, Decimal[]> e : somas.entrySet()) {
				Decimal[] s = e.getValue();
				porItem.get(e.getKey()).put(coluna, s[0].signum() > 0 ? s[1].divide(s[0], 2) : new Decimal(0));
			}
		}
		List<Map<String, Object>> linhas = new ArrayList<>();
		porItem.keySet().stream().sorted().forEach(k -> linhas.add(porItem.get(k)));
		if (ReportUtils.existeRelatorio("SPC6020")) return ReportUtils.gerarRelatorio("SPC6020", parametros, linhas);
		return ReportUtils.gerarRelatorioColunar("Custo Unitário Estimado", parametros, colunas, linhas);
	}

	private static Decimal nvl(Decimal d) {
		return d == null ? new Decimal(0) : d;
	}
}
