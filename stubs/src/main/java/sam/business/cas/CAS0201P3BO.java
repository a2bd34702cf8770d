// Stand-in for the core library's CAS0201P3BO: changes user parameters (Aa301) of several users at once.
package sam.business.cas;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiMap;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa301;

public class CAS0201P3BO extends ProcessoMultitec {

	/** Rows idUsuario, Codigo, Conteudo: each user's parameter of that code gets the content (created when missing). */
	public void alterarParametros(MultiMap parametros) throws Exception {
		if (parametros == null) return;
		ConsultaSQL sql = new ConsultaSQL();
		String colUsuario = ConsultaSQL.obrigatoria(ConsultaSQL.coluna(Aa301.class, Aa30.class), Aa301.class, "usuário (Aa30)");
		for (int i = 0; i < parametros.size(); i++) {
			verificaCancelamento();
			Long idUsuario = parametros.getValorLong(i, "idUsuario");
			String codigo = parametros.getValorString(i, "Codigo");
			if (idUsuario == null || codigo == null) continue;
			setMensagem("Alterando parâmetro " + codigo);
			grava(sql, colUsuario, RootDAO.factory.getAa30DAO().get(idUsuario), codigo, parametros.getValorString(i, "Conteudo"));
		}
	}

	static void grava(ConsultaSQL sql, String colUsuario, Aa30 aa30, String codigo, String conteudo) {
		if (aa30 == null) return;
		Aa301 aa301 = sql.unicoDe(Aa301.class, "WHERE " + colUsuario + " = :usuario AND upper(aa301ccp) = upper(:ccp)",
				"usuario", aa30.getAa30id(), "ccp", codigo);
		if (aa301 == null) {
			aa301 = new Aa301();
			aa301.setAa30(aa30);
			aa301.setAa301ccp(codigo);
		}
		aa301.setAa301conteudo(conteudo);
		sql.saveOrUpdate(aa301);
	}
}
