// Stand-in for the core library's SCF6002BO: deletes the advances (Da40) of the filters (only the inactive ones, inactivated up to the end of today, when asked) that have no balance left: with no movement, or (when asked) with a zero balance, whose movements are unlinked from them.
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

public class SCF6002BO extends ProcessoMultitec {
	public void excluirAdiantamentos(ParametrosWhere whereDa40, ParametrosWhere whereAb80, boolean consInativos, boolean consSaldoZero) throws Exception {
		SCFFiltro f = SCFFiltro.adiantamentos(2).add(whereDa40).add(whereAb80);
		if (consInativos) f.add("Da40.da40di < CURRENT_DATE + 1");
		ConsultaSQL sql = new ConsultaSQL();
		for (Map<String, Object> l : f.linhas("Da40.da40id, Da40.da40codigo, " + Da40BO.saldoDa40(), SCFFiltro.FROM_DA40, "ORDER BY Da40.da40codigo")) {
			verificaCancelamento();
			Long id = (Long) l.get("da40id");
			Number movimentos = (Number) sql.valorDe("SELECT (SELECT COUNT(*) FROM Da11 WHERE da40 = :id) + (SELECT COUNT(*) FROM Da02 WHERE da40 = :id)", "id", id);
			boolean semMovimento = movimentos == null || movimentos.intValue() == 0;
			if (!semMovimento && !(consSaldoZero && ((java.math.BigDecimal) l.get("saldo")).signum() == 0)) continue;
			setMensagem("Excluindo adiantamento " + l.get("da40codigo"));
			sql.executar("UPDATE Da11 SET da40 = NULL WHERE da40 = :id", "id", id);
			sql.executar("UPDATE Da02 SET da40 = NULL WHERE da40 = :id", "id", id);
			sql.executar("UPDATE Ea01 SET da40 = NULL WHERE da40 = :id", "id", id);
			sql.executar("DELETE FROM Da40 WHERE da40id = :id", "id", id);
		}
	}
}
