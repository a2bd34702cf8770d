/*
 * A modal dialog that lists every user's login and name and lets the operator pick some of them.
 * When the window opens, a MultitecSwingThread asks Aa30DAO for login and name pairs and fills a
 * read-only two-column Spread. Ok, or Enter in the grid, looks up each selected login through the
 * DAO and stores the matching Aa30 objects, sets the selection flag and closes the dialog. Cancel,
 * an empty selection or an error clears the result instead. Callers read isSelecionado and
 * getListUsuarios after the dialog has closed.
 */
package sam.cliente.swing.kernel.componentes.tela;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JPanel;

import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.dao.cas.Aa30DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.MultitecException;
import sam.types.ListResultSet;
import sam.vo.cas.Aa30;

public class TelaListaUsuarioF11 extends JDialog {

	private Label lblInfo;
	private JPanel pnlInfo;
	private Button btnCancelar;
	private Button btnOk;
	private Panel pnlOpcoes;
	private Spread sprUsuarios;
	private ScrollPane scrUsers;
	/**
	 * Stays null until Ok resolves a non-empty selection, and goes back to null on cancel, on an
	 * empty selection or on an error.
	 */
	private List<Aa30> listUsuarios;
	/**
	 * Becomes true only when the Ok loop finishes without an exception, so callers should check it
	 * before using the list.
	 */
	private boolean selecionado;
	private Aa30DAO aa30DAO;

	public TelaListaUsuarioF11() {

		addWindowListener(new WindowAdapter() {

			@Override
			public void windowOpened(WindowEvent e) {
				this_windowOpened(e);
			}
		});

		setTitle("Lista de Usuários");
		getContentPane().setLayout(new BorderLayout());
		setBounds(100, 100, 385, 600);

		// Because the dialog is modal, setVisible(true) blocks the caller until one of the dispose
		// calls in the handlers below runs.
		setModal(true);
		// Called after setBounds, this centres the 385x600 window on the screen and replaces the
		// 100,100 origin.
		setLocationRelativeTo(null);
		
		this.scrUsers = new ScrollPane();
		getContentPane().add(this.scrUsers, BorderLayout.CENTER);

		{
			this.sprUsuarios = new Spread();
			// The Ok handler reads this column back by the name "Login" to look up each user, so
			// the two names must stay the same.
			this.sprUsuarios.adicionaColuna(new ColunaString().setNome("Login").setEditavel(false).setLarguraTexto(10));
			this.sprUsuarios.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(50));
			this.sprUsuarios.configuraSpread();
			this.sprUsuarios.setPermiteExclusao(false);
			this.sprUsuarios.setPermiteInclusao(false);
			this.sprUsuarios.setShowGrid(false);
			this.sprUsuarios.addKeyListener(new KeyAdapter() {

				@Override
				public void keyPressed(KeyEvent e) {
					lstUsuarios_keyPressed(e);
				}
			});
			this.scrUsers.setViewportView(this.sprUsuarios);
		}

		this.pnlOpcoes = new Panel();
		final FlowLayout flowLayout = new FlowLayout();
		flowLayout.setAlignment(FlowLayout.RIGHT);
		this.pnlOpcoes.setLayout(flowLayout);
		getContentPane().add(this.pnlOpcoes, BorderLayout.SOUTH);

		{
			this.btnOk = new Button();
			this.btnOk.setMnemonic('O');
			this.btnOk.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {

					btnOk_actionPerformed(e);
				}
			});
			this.btnOk.setPreferredSize(new Dimension(85, 22));
			this.btnOk.setText("Ok");
			this.pnlOpcoes.add(this.btnOk);
		}

		{
			this.btnCancelar = new Button();
			this.btnCancelar.setMnemonic('C');
			this.btnCancelar.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {

					btnCancelar_actionPerformed(e);
				}
			});
			this.btnCancelar.setPreferredSize(new Dimension(85, 22));
			this.btnCancelar.setText("Cancelar");
			this.pnlOpcoes.add(this.btnCancelar);
		}
		
		pnlInfo = new JPanel();
		getContentPane().add(pnlInfo, BorderLayout.NORTH);
		{
			lblInfo = new Label();
			lblInfo.setText("<Html><b>Selecione os usuários que deverão usar esta configuração de tela</b><html>");
			pnlInfo.add(lblInfo);
		}
		
		aa30DAO = RootDAO.factory.getAa30DAO();
	}

	protected void this_windowOpened(WindowEvent e) {

		try {

			// Carrega a lista de usuários
			new MultitecSwingThread("Aguarde... Carregando lista de usuários", false) {
				@Override
				public boolean execucao() throws MultitecException {

					// Clearing the grid first keeps row i of the result set on row i of the grid,
					// which the index-based setValueAt calls below rely on.
					sprUsuarios.apagarSpread();
					ListResultSet rs_users = aa30DAO.findUserAndNome();
					
					for (int i = 0; i < rs_users.size(); i++) {
						
						setMensagem("Carregando usuário " + rs_users.getString(i, "aa30user"));
						
						sprUsuarios.addRow();
						sprUsuarios.setValueAt(rs_users.getString(i, "aa30user"), i, "Login");
						sprUsuarios.setValueAt(rs_users.getString(i, "aa30nome"), i, "Nome");
					}
					
					return true;
				}

			}.iniciaExecucao();
		} catch (Exception ex) {

			TelaErro.trataErro(ex, "Erro ao carregar lista com todos os usuários");
			this.selecionado = false;
		}
	}

	/**Cancela o processo
	 * @param e
	 */
	protected void btnCancelar_actionPerformed(ActionEvent e) {
		selecionado = false;
		listUsuarios = null;
		dispose();
	}

	/** Aceita a tela
	 * @param e
	 */
	protected void btnOk_actionPerformed(ActionEvent e) {
		// verifica se o usuário selecionou algum usuário
		try {
			
			// An empty selection is handled like Cancel, with no users and the flag false.
			if (sprUsuarios.getSelectedRows() == null || sprUsuarios.getSelectedRows().length <= 0) {
				selecionado = false;
				listUsuarios = null;
				dispose();
			} else {
				listUsuarios = new ArrayList<>();
				for (int i : sprUsuarios.getSelectedRows()) {
					String login = (String) sprUsuarios.getValueAt(i, "Login");
					// A selected login that no longer finds a user is skipped, so the list can be
					// shorter than the selection, or even empty while selecionado is true.
					Aa30 aa30 = aa30DAO.findByUniqueKey(login);
					if(aa30 != null) {
						listUsuarios.add(aa30);
					}
				}
				selecionado = true;
				dispose();
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao retornar lista de usuários selecionados");
			selecionado = false;
			listUsuarios = null;
			dispose();
		}
	}

	/**Retorna a lista de usuário
	 * @return
	 */
	public List<Aa30> getListUsuarios() {
		return listUsuarios;
	}
	
	/**
	 * @return the selecionado
	 */
	public boolean isSelecionado() {
		return selecionado;
	}

	protected void lstUsuarios_keyPressed(KeyEvent e) {
		// Enter in the grid runs the same path as clicking Ok, including closing the dialog.
		if(e.getKeyCode() == KeyEvent.VK_ENTER){
			btnOk.doClick();
		}
	}
}
