/*
 * Starts the SamDic tool: it sets the static factories, connects to the samdic database, applies
 * the look and feel and opens its Menu window.
 */
package sam.cliente.swing.kernel.main;

import sam.cliente.swing.kernel.ViewFactory;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.tarefas.samdic.Menu;
import sam.dao.kernel.DialogMultitecDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.factory.BOFactory;
import sam.kernel.factory.DAOFactory;
import sam.types.ConnectionBroken;

public class SamDic {

	public static void main(String[] args) {
		try {
			MenuPrincipal.factory = new ViewFactory();
			RootDAO.factory = new DAOFactory();
			ProcessoMultitec.factory = new BOFactory();
			
			ConnectionBroken conn = new ConnectionBroken();
			conn.setNome("samdic");
			conn.setServidor(System.getProperty("sam.servidor", "192.168.10.2:5434"));
			conn.setVendor("Postgre");
			conn.setUsuario("postgres");
			
			LookAndFeel.inicializaLookAndFeel();
			ProcessoMultitec.factory.getInicializaBancoDadosBO().conectaBDSAM(conn);
			
			new Menu().setVisible(true);
		} catch (Exception e) {
			// On a startup failure the system is first asked to shut down. Any error from that is
			// ignored, so the original exception still reaches TelaErro.
			try {
				new DialogMultitecDAO().finalizaSistema();
			} catch (Exception exx) {
				
			}
			TelaErro.trataErro(e, "Erro ao iniciar SamDic");
		}
	}

}
