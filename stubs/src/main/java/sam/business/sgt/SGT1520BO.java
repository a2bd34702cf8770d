// Plain stand-in for the core library's SGT1520BO: the EFD Contribuições file of the period (through EscrituracaoFiscal: the documents C100 with their C190 totals when register C100 is chosen, and one 0120 line per month's complementary information); not the official layout.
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
		EscrituracaoFiscal.grava(EscrituracaoContabil.arquivo(pasta, arquivo, ini, ate), "EFDCONTRIB", ini, ate, registros.length > 5 && registros[5], situacao,
				tipoEscrituracao, reciboRetificado);
	}
}
