// Stand-in for the core library's SCA0111BO: saves and deletes the workers' occurrences (Fc01: periods with their situation, timetable and hours).
package sam.business.sca;

import java.util.Collection;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.sca.Fc01;

public class SCA0111BO extends ProcessoMultitec {

	/** Saves the occurrences in one transaction; a worker's occurrence may not overlap another of the same worker. */
	public void gravarOcorrencias(Collection<Fc01> ocorrencias) throws Exception {
		if (ocorrencias == null || ocorrencias.isEmpty()) throw new ValidacaoException("Nenhuma ocorrência para gravar.");
		ConsultaSQL sql = new ConsultaSQL();
		sql.beginTransaction();
		try {
			for (Fc01 fc01 : ocorrencias) {
				verificaCancelamento();
				if (fc01.getAb83() == null) throw new ValidacaoException("Necessário informar o trabalhador da ocorrência.");
				Object outra = sql.valorDe("SELECT fc01id FROM Fc01 WHERE fc01trab = :trab AND fc01dti <= :fim AND fc01dtf >= :ini AND fc01id <> COALESCE(:id, 0)",
						"trab", fc01.getAb83().getAb83id(), "ini", fc01.getFc01dti(), "fim", fc01.getFc01dtf(), "id", fc01.getFc01id());
				if (outra != null) {
					throw new ValidacaoException("O trabalhador " + fc01.getAb83().getAb83codigo() + " já tem ocorrência no período informado.");
				}
				sql.saveOrUpdate(fc01);
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	public void excluirOcorrencias(Collection<Fc01> ocorrencias) throws Exception {
		if (ocorrencias == null || ocorrencias.isEmpty()) throw new ValidacaoException("Nenhuma ocorrência para excluir.");
		ConsultaSQL sql = new ConsultaSQL();
		sql.beginTransaction();
		try {
			for (Fc01 fc01 : ocorrencias) {
				verificaCancelamento();
				sql.executar("DELETE FROM Fc01 WHERE fc01id = :id", "id", fc01.getFc01id());
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}
}
