// Stand-in for the core library's SCF3002BO: the bank collection integration (Da022) of the documents to receive: movements, remittance and return dates, by bank and movement.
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

public class SCF3002BO extends ProcessoMultitec {
	public JasperPrint getDadosIntegracaoBancaria(Long movimIni, Long movimFim, ParametrosWhere whereAb45, ParametrosWhere whereAb80, Date remIni, Date remFim, Date retIni,
			Date retFim, Map<String, Object> parametros) throws Exception {
		return SCFFiltro.relatorio("SCF3002R1", parametros, SCFFiltro.integracao(true, movimIni, movimFim, whereAb45, whereAb80, remIni, remFim, retIni, retFim).linhas(
				SCFFiltro.COLUNAS_DA022, SCFFiltro.FROM_DA022, "ORDER BY ab45codigo, Da022.da022movim, Da02.da02num, Da022.da022id"));
	}
}
