// Stand-in for the core library's CAS0201P2BO: hands a user's records over to another owner.
package sam.business.cas;

import java.util.Set;

import sam.business.kernel.ClassesDeRegistro;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.MapeamentoVO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cas.Aa30;

public class CAS0201P2BO extends ProcessoMultitec {

	/** Every record owned by origem (the owner column "<table>dn" of each record class) passes to destino. */
	public void transferirDonoRegistro(Aa30 origem, Aa30 destino) throws Exception {
		if (origem == null || destino == null) throw new ValidacaoException("Necessário informar os usuários origem e destino.");
		if (origem.getAa30id().equals(destino.getAa30id())) throw new ValidacaoException("Usuário destino não deve ser igual usuário origem.");
		ConsultaSQL sql = new ConsultaSQL();
		Set<String> tabelas = ClassesDeRegistro.getNomes();
		for (String tabela : tabelas) {
			Class<?> c = ClassesDeRegistro.getClasse(tabela);
			if (c == null) continue;
			MapeamentoVO m = MapeamentoVO.de(c);
			MapeamentoVO.Coluna dn = m.coluna(m.tabela + "dn");
			if (dn == null || dn.tipo != Aa30.class) continue;
			verificaCancelamento();
			setMensagem("Transferindo registros da tabela " + c.getSimpleName());
			sql.executar("UPDATE " + m.nomeClasse + " SET " + dn.nome + " = :destino WHERE " + dn.nome + " = :origem",
					"destino", destino.getAa30id(), "origem", origem.getAa30id());
		}
	}
}
