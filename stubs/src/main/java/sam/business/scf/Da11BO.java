// Stand-in for the core library's Da11BO: saves and deletes the financial entries (Da11) with their apportionments and treasury items, keeping the accounts' monthly balances (Da101) and the entries' block date (DATABLOQLCT).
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

public class Da11BO extends ProcessoMultitec {
	public void gravaLancamento(Da11 da11) {
		if (da11.getDa10() == null) throw new ValidacaoException("Necessário informar a conta corrente.");
		if (da11.getDa11data() == null) throw new ValidacaoException("Necessário informar a data do lançamento.");
		if (da11.getDa11valor() == null || da11.getDa11valor().signum() <= 0) throw new ValidacaoException("O valor do lançamento deve ser maior que zero.");
		validaBloqueio(da11.getDa11data());
		Long contaAnterior = null;
		if (da11.getDa11id() != null) {
			Object v = new ConsultaSQL().valorDe("SELECT da11ctac FROM Da11 WHERE da11id = :id", "id", da11.getDa11id());
			contaAnterior = v == null ? null : ((Number) v).longValue();
		}
		RootDAO.factory.getDa11DAO().saveOrUpdate(da11);
		SCFSaldos.recomporSaldosConta(da11.getDa10().getDa10id());
		if (contaAnterior != null && !contaAnterior.equals(da11.getDa10().getDa10id())) SCFSaldos.recomporSaldosConta(contaAnterior);
	}

	/** Deletes the entry's apportionments and treasury items; the balance of its account is recomposed without it. */
	public void excluirLancamento(Da11 da11) {
		if (da11 == null) return;
		validaBloqueio(da11.getDa11data());
		ConsultaSQL sql = new ConsultaSQL();
		if (sql.valorDe("SELECT COUNT(*) FROM Da02 WHERE da11 = :id", "id", da11.getDa11id()) instanceof Number
				&& ((Number) sql.valorDe("SELECT COUNT(*) FROM Da02 WHERE da11 = :id", "id", da11.getDa11id())).intValue() > 0)
			throw new ValidacaoException("Este lançamento pertence a documentos financeiros baixados; estorne a baixa dos documentos antes de excluí-lo.");
		String dono = ConsultaSQL.colunaDono(Da111.class, Da1111.class);
		sql.executar("DELETE FROM Da1111 WHERE " + dono + " IN (SELECT da111id FROM Da111 WHERE da11 = :id)", "id", da11.getDa11id());
		sql.executar("DELETE FROM Da111 WHERE da11 = :id", "id", da11.getDa11id());
		sql.executar("DELETE FROM Da112 WHERE da11 = :id", "id", da11.getDa11id());
		final Long conta = da11.getDa10() == null ? null : da11.getDa10().getDa10id();
		sql.executar("DELETE FROM Da11 WHERE da11id = :id", "id", da11.getDa11id());
		SCFSaldos.recomporSaldosConta(conta);
	}

	/** Entries dated up to the block date of the parameter DATABLOQLCT (SCF) can no longer be changed. */
	public static void validaBloqueio(Date data) {
		Date bloqueio = RootDAO.factory.getAb01DAO().findOneDateByCcp("DATABLOQLCT", "SCF");
		if (data != null && bloqueio != null && !data.after(bloqueio))
			throw new ValidacaoException("Os lançamentos até " + new java.text.SimpleDateFormat("dd/MM/yyyy").format(bloqueio) + " estão bloqueados.");
	}
}
