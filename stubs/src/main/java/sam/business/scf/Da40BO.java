// Stand-in for the core library's Da40BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;
import sam.vo.scf.Da40;
import sam.types.Decimal;
import sam.business.kernel.ConsultaSQL;
import java.util.*;
import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.ParametrosWhere;
import sam.vo.cas.*;
import sam.vo.cgs.*;
import sam.vo.scf.*;

public class Da40BO extends ProcessoMultitec {


	/** The balance of the advance (project): its entries less the amortizations made by its documents and its invoicing documents (saldoDa40). */
	public Decimal calcularSaldo(Da40 da40) {
		return da40 == null ? new Decimal(0) : calcularSaldo(da40.getDa40id());
	}

	public Decimal calcularSaldo(Long da40id) {
		List<Map<String, Object>> l = new SCFFiltro().add("Da40.da40id = :scfid", "scfid", da40id).linhas(saldoDa40(), "Da40", null);
		return l.isEmpty() ? new Decimal(0) : new Decimal((java.math.BigDecimal) l.get(0).get("saldo"));
	}

	/** The columns adiantado, amortizado and saldo of the advances: SCFFiltro.saldoDa40 at the value field of the SRF parameter CAMPOAMORTADIANT (without it, the documents only). */
	static String saldoDa40() {
		Decimal campo = RootDAO.factory.getAb01DAO().findOneDecimalByCcp("CAMPOAMORTADIANT", "SRF");
		return campo == null ? SCFFiltro.SALDO_DA40 : SCFFiltro.saldoDa40(campo.intValue());
	}


	public void gravarAdiantamento(Da40 da40) {
		if (da40.getDa40codigo() == null) throw new ValidacaoException("Necessário informar o código do adiantamento.");
		RootDAO.factory.getDa40DAO().saveOrUpdate(da40);
	}

	/** An advance with entries or documents cannot be deleted. */
	public void excluirAdiantamento(Da40 da40) {
		ConsultaSQL sql = new ConsultaSQL();
		Object n = sql.valorDe("SELECT (SELECT COUNT(*) FROM Da11 WHERE da40 = :id) + (SELECT COUNT(*) FROM Da02 WHERE da40 = :id)", "id", da40.getDa40id());
		if (n != null && ((Number) n).intValue() > 0) throw new ValidacaoException("O adiantamento possui lançamentos ou documentos e não pode ser excluído.");
	}}
