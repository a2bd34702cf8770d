// Plain stand-in for the core library's SGT1520BO: the EFD Contribuições file of the period (through EscrituracaoFiscal: one 0120 line per month's complementary information, one 0140 per company of the grid, the documents C100 of those companies with their C190 totals when register C100 is chosen, and, with F150 chosen, per company its opening stock (parameter ESTABERTVALOR), the month's twelfth and its PIS and COFINS credits at the rates typed); not the official layout.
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
			Decimal estoque = sam.dao.kernel.RootDAO.factory.getAb01DAO().findDecimalByCcpAndEmpresa("ESTABERTVALOR", "SGT", emp.getAa65id());
			if (registros.length > 34 && registros[34] && estoque != null) {
				java.math.BigDecimal base = estoque.divide(java.math.BigDecimal.valueOf(12), 2, java.math.RoundingMode.HALF_UP);
				linhas.add(new Object[] {"F150", emp.getAa65codigo(), estoque, base, pPisF150, credito(base, pPisF150), pCofinsF150, credito(base, pCofinsF150)});
			}
		}
		EscrituracaoFiscal.grava(EscrituracaoContabil.arquivo(pasta, arquivo, ini, ate), "EFDCONTRIB", ini, ate, registros.length > 5 && registros[5], true, empresas, linhas,
				situacao, tipoEscrituracao, reciboRetificado);
	}

	/** The month's presumed credit: the base times the rate (percent). */
	private static java.math.BigDecimal credito(java.math.BigDecimal base, Decimal taxa) {
		return taxa == null ? null : base.multiply(taxa).divide(java.math.BigDecimal.valueOf(100), 2, java.math.RoundingMode.HALF_UP);
	}
}
