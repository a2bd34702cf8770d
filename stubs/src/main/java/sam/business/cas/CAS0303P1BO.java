// Stand-in for the core library's CAS0303P1BO: points the registers that use one specification (Aa29) at another.
package sam.business.cas;

import sam.business.kernel.ClassesDeRegistro;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.MapeamentoVO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cas.Aa29;
import sam.vo.cas.Aa291;

public class CAS0303P1BO extends ProcessoMultitec {

	/** Every column that holds a specification (of any record class but the specification's own fields, Aa291) passes from origem to destino. */
	public void trocarEspecificacao(Aa29 origem, Aa29 destino) throws Exception {
		if (origem == null || destino == null) throw new ValidacaoException("Necessário informar as especificações origem e destino.");
		if (origem.getAa29id().equals(destino.getAa29id())) throw new ValidacaoException("Especificação destino não deve ser igual à especificação origem.");
		ConsultaSQL sql = new ConsultaSQL();
		for (String tabela : ClassesDeRegistro.getNomes()) {
			Class<?> c = ClassesDeRegistro.getClasse(tabela);
			if (c == null || c == Aa291.class) continue;
			MapeamentoVO m = MapeamentoVO.de(c);
			for (MapeamentoVO.Coluna col : m.colunas) {
				if (col.tipo != Aa29.class) continue;
				verificaCancelamento();
				setMensagem("Trocando a especificação da tabela " + c.getSimpleName());
				sql.executar("UPDATE " + m.nomeClasse + " SET " + col.nome + " = :destino WHERE " + col.nome + " = :origem",
						"destino", destino.getAa29id(), "origem", origem.getAa29id());
			}
		}
	}
}
