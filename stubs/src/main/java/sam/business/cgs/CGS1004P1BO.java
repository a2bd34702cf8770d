// Stand-in for the core library's CGS1004P1BO: copies the activities (Ab731) and resources (Ab732) of a productive process to the processes of a range.
package sam.business.cgs;

import java.util.List;
import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab73;
import sam.vo.cgs.Ab731;
import sam.vo.cgs.Ab732;

public class CGS1004P1BO extends ProcessoMultitec {

	/** The processes of the range (the origin excepted) get the origin's activities and resources in place of theirs. */
	public void copiaAtividadesFormulas(Ab73 origem, ParametrosWhere whereAb73) throws Exception {
		if (origem == null) throw new ValidacaoException("Necessário informar o processo de origem.");
		ConsultaSQL sql = new ConsultaSQL();
		String dono = ConsultaSQL.obrigatoria(ConsultaSQL.colunaDono(Ab73.class, Ab731.class), Ab731.class, "Ab73");
		FiltroSQL f = new FiltroSQL("SELECT ab73id FROM Ab73 WHERE ab73id <> :origem AND " + UtilDAO.whereEmpresa(Ab73.class, null), "origem", origem.getAb73id(),
				"empresa", RootDAO.idEmpresa(Ab73.class)).e(whereAb73);
		List<Ab731> atividades = sql.listar(Ab731.class, "WHERE " + dono + " = :o ORDER BY ab731seq", "o", origem.getAb73id());
		String donoRecurso = ConsultaSQL.obrigatoria(ConsultaSQL.colunaDono(Ab73.class, Ab732.class), Ab732.class, "Ab73");
		List<Ab732> recursos = sql.listar(Ab732.class, "WHERE " + donoRecurso + " = :o ORDER BY ab732seq", "o", origem.getAb73id());
		for (Long destino : UtilDAO.colunaLong(sql.consultar(f.getSql(), f.getParametros()), "ab73id")) {
			verificaCancelamento();
			sql.executar("DELETE FROM Ab731 WHERE " + dono + " = :d", "d", destino);
			for (Ab731 a : atividades) {
				Ab731 n = new Ab731();
				n.setAb71(a.getAb71());
				n.setAb731func(a.getAb731func());
				n.setAb731incremento(a.getAb731incremento());
				n.setAb731multiplicador(a.getAb731multiplicador());
				n.setAb731seq(a.getAb731seq());
				n.setAb731seqant(a.getAb731seqant());
				n.setAb731setup(a.getAb731setup());
				n.setAb731tempo(a.getAb731tempo());
				sql.saveOrUpdate(n);
				sql.ligaAoDono(n, dono, destino);
			}
			sql.executar("DELETE FROM Ab732 WHERE " + donoRecurso + " = :d", "d", destino);
			for (Ab732 r : recursos) {
				Ab732 n = new Ab732();
				n.setAb72(r.getAb72());
				n.setAb732incremento(r.getAb732incremento());
				n.setAb732multiplicador(r.getAb732multiplicador());
				n.setAb732seq(r.getAb732seq());
				n.setAb732seqant(r.getAb732seqant());
				n.setAb732setup(r.getAb732setup());
				n.setAb732splittime(r.getAb732splittime());
				n.setAb732tempo(r.getAb732tempo());
				sql.saveOrUpdate(n);
				sql.ligaAoDono(n, donoRecurso, destino);
			}
		}
	}
}
