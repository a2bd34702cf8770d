// Stand-in for the core library's InicializaBancoDadosBO: opens the client's database session from a SAM.xml connection entry.
package sam.business.kernel;

import java.sql.SQLException;

import sam.dao.kernel.SessaoBD;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ConnectionBroken;
import sam.vo.VariaveisDoSistemaVO;

public class InicializaBancoDadosBO extends ProcessoMultitec {

	/**
	 * Connects to the database of the entry (Vendor "Postgre", Servidor "host:port", Nome, Schema,
	 * Usuario, Senha), brings its tables up to the record classes, seeds it when empty and makes it the
	 * session's connection.
	 */
	public void conectaBDSAM(ConnectionBroken conexao) throws ValidacaoException {
		if (conexao == null) throw new ValidacaoException("Nenhum banco de dados informado.");
		String vendor = conexao.getVendor() == null ? "" : conexao.getVendor().trim();
		if (!vendor.toLowerCase().startsWith("postgre")) {
			throw new ValidacaoException("Banco de dados \"" + vendor + "\" não suportado: use PostgreSQL (Vendor \"Postgre\").");
		}
		try {
			SessaoBD.abrir(conexao);
		} catch (SQLException e) {
			throw new ValidacaoException("Não foi possível conectar ao banco de dados " + conexao.getNome() + " em " + conexao.getServidor() + ":\n" + e.getMessage(), e);
		}
		VariaveisDoSistemaVO.getInstance().setConexaoSelecionada(conexao);
	}
}
