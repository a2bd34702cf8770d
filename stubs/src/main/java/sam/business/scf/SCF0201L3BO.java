// Stand-in for the core library's SCF0201L3BO: the treasury items (Da2012) of the entries of a financial movement (Da20), of a type, debit or credit, conciliated or not.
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

public class SCF0201L3BO extends ProcessoMultitec {
	public JasperPrint getDadosRelatorio(Long da20id, int debCred, int conciliacao, Long ab15id, Integer numIni, Integer numFim, ParametrosWhere whereDa10, Date emisIni, Date emisFim,
			Map<String, Object> parametros) throws Exception {
		SCFFiltro f = new SCFFiltro().add("Da201.da201movim = :scfda20 AND Da201.da201dc = :scfdc", "scfda20", da20id, "scfdc", Integer.valueOf(debCred)).add(whereDa10)
				.faixa("Da2012.da2012num", numIni, numFim).periodo("Da2012.da2012dtemis", emisIni, emisFim);
		if (ab15id != null) f.add("Da2012.ab15 = :scfab15", "scfab15", ab15id);
		if (conciliacao == 0) f.add("Da2012.da2012conc = 1");
		if (conciliacao == 1) f.add("COALESCE(Da2012.da2012conc, 0) = 0");
		return SCFFiltro.relatorio("SCF0201L3R1", parametros, f.linhas("da10codigo AS conta, Da2012.da2012num AS numero, Da2012.da2012numbco AS banco, Da2012.da2012dtemis AS emissao, "
				+ "Da2012.da2012dtvcto AS vencimento, Da2012.da2012valor AS valor", "Da2012 INNER JOIN Da201 ON da201id = Da2012.da201 LEFT JOIN Da10 ON da10id = Da201.da201ctac",
				"ORDER BY da10codigo, Da2012.da2012num, Da2012.da2012id"));
	}
}
