// Stand-in for the core library's CGS0302P2BO: deletes or reproduces accounts of the chart of accounts (Ab21).
package sam.business.cgs;

import java.util.List;
import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab21;

public class CGS0302P2BO extends ProcessoMultitec {

	/** Deletes the company's accounts of the range. */
	public void excluirContas(ParametrosWhere where) throws Exception {
		FiltroSQL f = new FiltroSQL("DELETE FROM Ab21 WHERE " + UtilDAO.whereEmpresa(Ab21.class, null), "empresa", RootDAO.idEmpresa(Ab21.class)).e(where);
		new ConsultaSQL().executar(f.getSql(), f.getParametros());
	}

	/**
	 * Copies the group origem and every account below it to the group whose last two digits are
	 * grauDestino (the rest of the code as in the origin); analytical accounts get new reduced
	 * codes after the highest. Without manterOrigem the origin's accounts are deleted.
	 */
	public void reproduzirContas(Ab21 origem, String grauDestino, boolean manterOrigem) throws Exception {
		if (origem == null) throw new ValidacaoException("Necessário informar o grupo de origem.");
		String cod = origem.getAb21codigo();
		if (cod == null || cod.length() < 2) throw new ValidacaoException("O grupo de origem deve ter ao menos dois dígitos.");
		String destino = cod.substring(0, cod.length() - 2) + grauDestino;
		if (destino.equals(cod)) throw new ValidacaoException("O grupo de destino é o próprio grupo de origem.");
		ConsultaSQL sql = new ConsultaSQL();
		Long existe = UtilDAO.toLong(sql.valorDe("SELECT count(*) FROM Ab21 WHERE ab21codigo LIKE :d AND " + UtilDAO.whereEmpresa(Ab21.class, null),
				"d", destino + "%", "empresa", RootDAO.idEmpresa(Ab21.class)));
		if (existe != null && existe > 0) throw new ValidacaoException("Já existem contas no grupo de destino " + destino + ".");
		Integer reduzido = RootDAO.factory.getAb21DAO().findUltReduzido();
		int r = reduzido == null ? 0 : reduzido;
		List<Ab21> contas = sql.listar(Ab21.class, "WHERE ab21codigo LIKE :o AND " + UtilDAO.whereEmpresa(Ab21.class, null) + " ORDER BY ab21codigo",
				"o", cod + "%", "empresa", RootDAO.idEmpresa(Ab21.class));
		for (Ab21 c : contas) {
			verificaCancelamento();
			Ab21 n = new Ab21();
			for (java.lang.reflect.Field f : Ab21.class.getDeclaredFields()) {
				if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) || java.util.Collection.class.isAssignableFrom(f.getType())) continue;
				f.setAccessible(true);
				f.set(n, f.get(c));
			}
			n.setAb21id(null);
			n.setAb21codigo(destino + c.getAb21codigo().substring(cod.length()));
			if (c.getAb21reduzido() != null && c.getAb21reduzido() > 0) n.setAb21reduzido(++r);
			sql.saveOrUpdate(n);
		}
		if (!manterOrigem) {
			for (Ab21 c : contas) sql.delete(c);
		}
	}
}
