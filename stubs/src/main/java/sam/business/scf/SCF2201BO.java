// Stand-in for the core library's SCF2201BO: the documents to receive or pay whose due date was extended (real after nominal by more than the days given, or extended within the period).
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

public class SCF2201BO extends ProcessoMultitec {
	public JasperPrint getDadosRelatorio(Integer dias, boolean receber, int situacao, ParametrosWhere whereAb80, ParametrosWhere whereAb02, ParametrosWhere whereAb19,
			ParametrosWhere whereAb15, ParametrosWhere whereAb49, boolean vctoReal, Date vctoIni, Date vctoFim, Date emisIni, Date emisFim, boolean pagamento, Date pgtoIni,
			Date pgtoFim, boolean na, int realPrev, Date prorrogIni, Date prorrogFim, Map<String, Object> parametros, boolean saltarPagina) throws Exception {
		SCFFiltro f = SCFFiltro.documentos(receber, situacao, realPrev).add(whereAb80).add(whereAb02).add(whereAb19).add(whereAb15).add(whereAb49);
		f.datasDocumento(vctoReal, vctoIni, vctoFim, emisIni, emisFim, null, null, pagamento, pgtoIni, pgtoFim);
		f.add("Da02.da02dtvctor > Da02.da02dtvcton");
		if (dias != null && dias.intValue() > 0) f.add("CAST(Da02.da02dtvctor AS date) - CAST(Da02.da02dtvcton AS date) >= :scfdias", "scfdias", dias);
		f.periodo("Da02.da02dtprorrog", prorrogIni, prorrogFim);
		return SCFFiltro.relatorio("SCF2201R1", parametros, f.linhas(SCFFiltro.colunasDocumento(na) + ", Da02.da02dtprorrog AS prorrogacao, "
				+ "CAST(Da02.da02dtvctor AS date) - CAST(Da02.da02dtvcton AS date) AS dias", SCFFiltro.FROM_DA02, "ORDER BY ab80.ab80codigo, Da02.da02dtvcton, Da02.da02id"));
	}
}
