// Plain stand-in for the core library's SGT1520BO: the EFD Contribuições file of the period (through EscrituracaoFiscal: one 0120 line per month's complementary information, one 0140 per company of the grid, the documents C100 of those companies with their C190 totals when register C100 is chosen, per company its operations of the period (SGT1503, Ed33) with F100 chosen, its retentions (SGT1501, Ed31) with F600 and its deductions of the period's months (SGT1502, Ed32) with F700 in their legal field order, and, with F150 chosen, per company its opening stock (parameter ESTABERTVALOR), the month's twelfth and its PIS and COFINS credits at the rates typed); not the official layout.
package sam.business.sgt;

import java.util.Date;
import java.util.List;
import java.util.Map;

import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.vo.cas.Aa65;

public class SGT1520BO extends ProcessoMultitec {

	/** registros: the screen's register check boxes in its order (A100, A110, A111, A120, A170, C100, ...). */
	public void gerarEFD(String pasta, String arquivo, Date ini, Date fim, Integer situacao, Integer tipoEscrituracao, String reciboRetificado, List<Aa65> instancias,
			Decimal pPisF150, Decimal pCofinsF150, boolean apuracaoReceitaBruta, Map<Date, String> mapa0120, boolean... registros) throws Exception {
		final Date ate = EscrituracaoContabil.fimDoMes(fim);
		List<Long> empresas = new java.util.ArrayList<>();
		List<Object[]> linhas = new java.util.ArrayList<>();
		if (mapa0120 != null) for (Date mes : new java.util.TreeSet<>(mapa0120.keySet())) linhas.add(new Object[] {"0120", new java.text.SimpleDateFormat("MMyyyy").format(mes), mapa0120.get(mes)});
		for (Aa65 emp : instancias) {
			empresas.add(emp.getAa65id());
			linhas.add(new Object[] {"0140", emp.getAa65codigo(), emp.getAa65na(), emp.getAa65ni()});
			Object[] p = {"emp", emp.getAa65id(), "ini", ini, "fim", ate, "mesIni", mes(ini), "mesFim", mes(ate)};
			if (registros.length > 31 && registros[31]) registro(linhas, "SELECT 'F100', ed33oper, ab80codigo, ab50codigo, ed33data, ed33valor, p.ab19codigo, ed33bcpis, ed33aliqpis, ed33pis, "
					+ "c.ab19codigo, ed33bccofins, ed33aliqcofins, ed33cofins, b.ab19codigo, ed33origem, ab21codigo, ab20codigo, ed33descroper FROM Ed33 LEFT JOIN Ab80 ON ab80id = Ed33.ab80 "
					+ "LEFT JOIN Ab50 ON ab50id = Ed33.ab50 LEFT JOIN Ab19 p ON p.ab19id = ed33cstpis LEFT JOIN Ab19 c ON c.ab19id = ed33cstcofins LEFT JOIN Ab19 b ON b.ab19id = ed33codbccred "
					+ "LEFT JOIN Ab21 ON ab21id = Ed33.ab21 LEFT JOIN Ab20 ON ab20id = Ed33.ab20 WHERE Ed33.aa65 = :emp AND ed33data BETWEEN CAST(:ini AS timestamp) AND CAST(:fim AS timestamp) "
					+ "ORDER BY ed33data, ed33id", p);
			Decimal estoque = sam.dao.kernel.RootDAO.factory.getAb01DAO().findDecimalByCcpAndEmpresa("ESTABERTVALOR", "SGT", emp.getAa65id());
			if (registros.length > 34 && registros[34] && estoque != null) {
				java.math.BigDecimal base = estoque.divide(java.math.BigDecimal.valueOf(12), 2, java.math.RoundingMode.HALF_UP);
				linhas.add(new Object[] {"F150", emp.getAa65codigo(), estoque, base, pPisF150, credito(base, pPisF150), pCofinsF150, credito(base, pCofinsF150)});
			}
			if (registros.length > 36 && registros[36]) registro(linhas, "SELECT 'F600', ed31indnat, ed31data, ed31bc, ed31valor, ed31codreceita, ed31cumulativa, ed31cnpj, ed31pis, "
					+ "ed31cofins, ed31declarante FROM Ed31 WHERE aa65 = :emp AND ed31data BETWEEN CAST(:ini AS timestamp) AND CAST(:fim AS timestamp) ORDER BY ed31data, ed31id", p);
			if (registros.length > 37 && registros[37]) registro(linhas, "SELECT 'F700', ed32origem, ed32cumulativa, ed32pis, ed32cofins, ed32bc, ed32cnpj, ed32complem FROM Ed32 "
					+ "WHERE aa65 = :emp AND ed32ano * 100 + ed32mes BETWEEN :mesIni AND :mesFim ORDER BY ed32ano, ed32mes, ed32id", p);
		}
		EscrituracaoFiscal.grava(EscrituracaoContabil.arquivo(pasta, arquivo, ini, ate), "EFDCONTRIB", ini, ate, registros.length > 5 && registros[5], true, empresas, linhas,
				situacao, tipoEscrituracao, reciboRetificado);
	}

	/** One line per row of the query, its columns in order (the register first). */
	private static void registro(List<Object[]> linhas, String sql, Object[] parametros) {
		sam.types.ListResultSet rs = new sam.business.kernel.ConsultaSQL().consultar(sql, parametros);
		for (int i = 0; i < rs.size(); i++) {
			Object[] l = new Object[rs.getColunas().size()];
			for (int c = 0; c < l.length; c++) l[c] = rs.getObject(i, c);
			linhas.add(l);
		}
	}

	/** The month of the date as yyyyMM. */
	private static int mes(Date data) {
		return Integer.parseInt(new java.text.SimpleDateFormat("yyyyMM").format(data));
	}

	/** The month's presumed credit: the base times the rate (percent). */
	private static java.math.BigDecimal credito(java.math.BigDecimal base, Decimal taxa) {
		return taxa == null ? null : base.multiply(taxa).divide(java.math.BigDecimal.valueOf(100), 2, java.math.RoundingMode.HALF_UP);
	}
}
