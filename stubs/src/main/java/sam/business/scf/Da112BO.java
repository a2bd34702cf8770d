// Stand-in for the core library's Da112BO: the treasury items (Da112) of the entries: conciliation and the balance before a date.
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

public class Da112BO extends ProcessoMultitec {
	/** Marks the items conciliated on the date given (concilia true) or not conciliated. */
	public void conciliarLctos(List<Long> ids, boolean concilia, Date data) {
		if (ids == null || ids.isEmpty()) return;
		if (concilia && data == null) throw new ValidacaoException("Necessário informar a data de conciliação.");
		new ConsultaSQL().executar("UPDATE Da112 SET da112conc = :conc, da112dtconc = :data WHERE da112id IN (:ids)", "conc", Integer.valueOf(concilia ? 1 : 0), "data",
				concilia ? data : null, "ids", ids);
	}

	/** The balance of the account's items due before the date (in less out), plus its opening balance when considerarSaldoConta; conciliacao 0 conciliated, 1 not conciliated, 2 all. */
	public Decimal calcularSdoAnteriorTesouraria(Long da10id, Date data, int conciliacao, boolean considerarSaldoConta) {
		if (data == null) return new Decimal(0);
		Decimal saldo = RootDAO.factory.getDa112DAO().findSomaAnteriorByCtaC(da10id, data, conciliacao);
		if (considerarSaldoConta) saldo = saldo.sum((Number) new ConsultaSQL().valorDe("SELECT " + SCFBO.saldoInicial(":da10"), "da10", da10id));
		return saldo;
	}
}
