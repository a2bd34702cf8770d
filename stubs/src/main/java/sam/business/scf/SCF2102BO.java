// Stand-in for the core library's SCF2102BO: the summary of the documents to receive or pay that the filters select, by cost centre (apportioned values summed).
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

public class SCF2102BO extends ProcessoMultitec {
	public JasperPrint getDadosRelatorio(boolean receber, int situacao, ParametrosWhere whereAb20, ParametrosWhere whereAb02, ParametrosWhere whereAb19, ParametrosWhere whereAb15,
			ParametrosWhere whereAb49, boolean vctoReal, Date vctoIni, Date vctoFim, Date emisIni, Date emisFim, boolean pagamento, Date pgtoIni, Date pgtoFim, int realPrev,
			Map<String, Object> parametros) throws Exception {
		SCFFiltro f = SCFFiltro.documentos(receber, situacao, realPrev).add(whereAb20).add(whereAb02).add(whereAb19).add(whereAb15).add(whereAb49);
		f.datasDocumento(vctoReal, vctoIni, vctoFim, emisIni, emisFim, null, null, pagamento, pgtoIni, pgtoFim);
		return SCFFiltro.relatorio("SCF2102R1", parametros, f.linhas("ab20codigo AS centro_custo, ab20nome AS nome, COUNT(DISTINCT Da02.da02id) AS documentos, SUM(Da021.da021valor) AS valor",
				SCFFiltro.FROM_DA02 + SCFFiltro.JOIN_CC, "GROUP BY ab20codigo, ab20nome ORDER BY ab20codigo"));
	}
}
