// Stand-in for the core library's SCF2001BO: the listing of the documents to receive or pay that the filters select, in the order chosen.
package sam.business.scf;

import java.util.*;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cas.*;
import sam.vo.cgs.*;
import sam.vo.scf.*;

public class SCF2001BO extends ProcessoMultitec {
	private static final String[] ORDEM = { "", "Da02.da02num, Da02.da02parcela", "ab80.ab80codigo", "ab02codigo", "ab19codigo", "Da02.da02dtvctor", "Da02.da02dtvcton", "Da02.da02dtemis", "Da02.da02dtpgto", "ab15codigo" };

	/** aplic 0 open, 1 settled, 2 both; realPrev 0 real, 1 forecast, 2 both; ordem 1 number .. 9 document type (see SCF2001); dias: the days from the due date
	 * (diasVcto) or the issue date to the payment, or to today while open. */
	public JasperPrint getDocumentos(boolean receber, int aplic, Integer numIni, Integer numFim, ParametrosWhere whereAb80, ParametrosWhere whereAb02,
			ParametrosWhere whereAb19, ParametrosWhere whereAb15, ParametrosWhere whereAb49, ParametrosWhere whereAb36, boolean vctoReal, Date vctoIni,
			Date vctoFim, Date emisIni, Date emisFim, Date lctoIni, Date lctoFim, boolean pagamento, Date pgtoIni, Date pgtoFim, int realPrev, int ordem,
			boolean na, boolean entOrdNome, boolean diasVcto, String nomeRel, Map<String, Object> parametros, boolean saltarPagina, ParametrosWhere whereCriterio) throws Exception {
		SCFFiltro.validaPeriodo(vctoIni, vctoFim);
		SCFFiltro.validaPeriodo(emisIni, emisFim);
		SCFFiltro f = SCFFiltro.documentos(receber, aplic, realPrev).faixa("Da02.da02num", numIni, numFim);
		f.add(whereAb80).add(whereAb02).add(whereAb19).add(whereAb15).add(whereAb49).add(whereAb36).add(whereCriterio);
		f.datasDocumento(vctoReal, vctoIni, vctoFim, emisIni, emisFim, lctoIni, lctoFim, pagamento, pgtoIni, pgtoFim);
		String ord = ordem == 2 && entOrdNome ? (na ? "aa80na" : "aa80nome") : ORDEM[Math.max(1, Math.min(ordem, 9))];
		return SCFFiltro.relatorio(nomeRel == null ? "SCF2001R1" : nomeRel, parametros, f.linhas(SCFFiltro.colunasDocumento(na) + ", ab02codigo AS portador, ab19codigo AS operacao, "
				+ "CAST(COALESCE(Da02.da02dtpgto, CURRENT_DATE) AS DATE) - CAST(" + (diasVcto ? vctoReal ? "Da02.da02dtvctor" : "Da02.da02dtvcton" : "Da02.da02dtemis") + " AS DATE) AS dias",
				SCFFiltro.FROM_DA02, "ORDER BY " + ord + ", Da02.da02num, Da02.da02parcela, Da02.da02id"));
	}
}
