// Stand-in for the core library's SCF2107BO: the summary of the documents to receive or pay that the filters select, by cost centre and entity.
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

public class SCF2107BO extends ProcessoMultitec {
	public JasperPrint getDadosRelatorio(boolean receber, ParametrosWhere whereAb20, ParametrosWhere whereAb15, ParametrosWhere whereAb80, boolean vctoReal, Date lctoIni,
			Date lctoFim, Date vctoIni, Date vctoFim, Date emisIni, Date emisFim, boolean pagamento, Date pgtoIni, Date pgtoFim, int realPrev, boolean na,
			Map<String, Object> parametros) throws Exception {
		return SCF2106BO.porEntidade("SCF2107R1", "ab20codigo", "centro_custo", "Da021.da021valor", SCFFiltro.JOIN_CC, receber, whereAb20, whereAb15, whereAb80, vctoReal, lctoIni,
				lctoFim, vctoIni, vctoFim, emisIni, emisFim, pagamento, pgtoIni, pgtoFim, realPrev, na, parametros);
	}
}
