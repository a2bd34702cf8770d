// Stand-in for the core library's Aa301BO: saves a user's parameters (Aa301).
package sam.business.cas;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa301;

public class Aa301BO extends ProcessoMultitec {

	/** Rows Codigo, Conteudo: the user's parameter of each code gets the content (created when missing). */
	public void salvarParametros(Aa30 aa30, MultiMap parametros) throws Exception {
		if (aa30 == null || aa30.getAa30id() == null) throw new ValidacaoException("Usuário não informado.");
		if (parametros == null) return;
		ConsultaSQL sql = new ConsultaSQL();
		String colUsuario = ConsultaSQL.obrigatoria(ConsultaSQL.coluna(Aa301.class, Aa30.class), Aa301.class, "usuário (Aa30)");
		for (int i = 0; i < parametros.size(); i++) {
			String codigo = parametros.getValorString(i, "Codigo");
			if (codigo == null) continue;
			CAS0201P3BO.grava(sql, colUsuario, aa30, codigo, parametros.getValorString(i, "Conteudo"));
		}
	}
}
