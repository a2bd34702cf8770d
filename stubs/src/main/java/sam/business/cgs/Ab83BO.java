// Stand-in for the core library's Ab83BO: the situation of a worker (working, on vacation, away, dismissed).
package sam.business.cgs;

import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.vo.cgs.Ab83;

public class Ab83BO extends ProcessoMultitec {

	/** 0 working, 1 on vacation (today inside an Fb10 enjoyment period), 2 away (an open Fb02 leave), 3 dismissed (termination date reached). */
	public int obterSituacaoDoTrabalhador(Ab83 ab83) {
		return new Consulta().situacao(ab83, new Date());
	}

	private static class Consulta extends RootDAO<Ab83> {
		int situacao(Ab83 ab83, Date hoje) {
			if (ab83 == null) return 0;
			if (ab83.getAb83dtres() != null && !ab83.getAb83dtres().after(hoje)) return 3;
			if (ab83.getAb83id() == null) return 0;
			Object ferias = valor("SELECT COUNT(*) FROM Fb10 WHERE fb10trab = :trab AND fb10pgi <= :hoje AND (fb10pgf IS NULL OR fb10pgf >= :hoje)",
					"trab", ab83.getAb83id(), "hoje", hoje);
			if (ferias != null && ((Number) ferias).intValue() > 0) return 1;
			Object afast = valor("SELECT COUNT(*) FROM Fb02 WHERE fb02trab = :trab AND fb02dtsai <= :hoje AND (fb02dtret IS NULL OR fb02dtret > :hoje)",
					"trab", ab83.getAb83id(), "hoje", hoje);
			if (afast != null && ((Number) afast).intValue() > 0) return 2;
			return 0;
		}
	}
}
