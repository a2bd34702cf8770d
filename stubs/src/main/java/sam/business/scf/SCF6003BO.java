// Stand-in for the core library's SCF6003BO: transfers balance between two advances (Da40): an entry on the account that takes the value out of the origin and one that puts it into the destination.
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

public class SCF6003BO extends ProcessoMultitec {
	public void transferirSaldo(Ab49 codigoOrigem, String descrOrigem, Da40 origem, Ab49 codigoDestino, String descrDestino, Da40 destino, Da10 conta, Date data, Decimal valor) throws Exception {
		if (origem == null || destino == null) throw new ValidacaoException("Necessário informar os adiantamentos de origem e de destino.");
		if (conta == null) throw new ValidacaoException("Necessário informar a conta corrente.");
		if (valor == null || valor.signum() <= 0) throw new ValidacaoException("O valor a transferir deve ser maior que zero.");
		Da40BO bo = new Da40BO();
		if (bo.calcularSaldo(origem.getDa40id()).compareTo(valor) < 0) throw new ValidacaoException("O valor a transferir é maior que o saldo do adiantamento de origem.");
		Da11BO.validaBloqueio(data);
		Da40 o = RootDAO.factory.getDa40DAO().get(origem.getDa40id());
		Da40 d = RootDAO.factory.getDa40DAO().get(destino.getDa40id());
		int tipoO = o.getDa40tipo() == null ? 0 : o.getDa40tipo().intValue();
		int tipoD = d.getDa40tipo() == null ? 0 : d.getDa40tipo().intValue();
		for (Da11 l : new Da11[] { lancamento(o, conta, data, 1 - tipoO, valor, codigoOrigem, descrOrigem), lancamento(d, conta, data, tipoD, valor, codigoDestino, descrDestino) }) {
			RootDAO.factory.getDa11DAO().saveOrUpdate(l);
			new ConsultaSQL().executar("UPDATE Da11 SET aa65 = :emp WHERE da11id = :id", "emp", RootDAO.idEmpresa(Da11.class), "id", l.getDa11id());
		}
		SCFSaldos.recomporSaldosConta(conta.getDa10id());
	}

	private static Da11 lancamento(Da40 da40, Da10 conta, Date data, int dc, Decimal valor, Ab49 codigo, String historico) {
		Da11 l = new Da11();
		l.setDa10(conta);
		l.setDa11data(data);
		l.setDa11dc(Integer.valueOf(dc));
		l.setDa11valor(valor);
		l.setDa11hist(historico);
		l.setAb49(codigo);
		l.setAb80(da40.getAb80());
		l.setDa40(da40);
		return l;
	}
}
