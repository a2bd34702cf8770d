/*
 * Implements a modal picker listing users as "user-nome" entries, from which CAS0211 takes the ids
 * of the recipients to save messages for. The list is filled in a MultitecSwingThread when the
 * window first opens, and "Ok" stores the selected ids and closes the dialog. The caller blocks on
 * setVisible and then reads getListIdUser; closing without "Ok" leaves that value null.
 */
package sam.cliente.swing.tarefas.cas;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.Set;

import javax.swing.JScrollPane;

import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.dao.cas.Aa30DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.MultitecException;
import sam.types.ListResultSet;

public class CAS0211P1 extends javax.swing.JDialog {
	private Button btnOK;
	private JScrollPane scrollPane1;
	private ListComponent lstUser;	
	/**
	 * Selected aa30id values captured on "Ok"; null until then.
	 */
	private Set<Long> listIdUser;
	private Aa30DAO aa30dao;
	public CAS0211P1(Dialog parent) {
		super(parent);
		setTitle("CAS0211P1 - Usuários Destino");
		initComponents();
		setModal(true);
	}
	
	/** 
	 * This method is called from within the constructor to
	 * initialize the form.
	 */
	@SuppressWarnings("serial")
	protected void initComponents() {
		btnOK = new Button();
		scrollPane1 = new JScrollPane();
		lstUser = new ListComponent();

		// The user list is loaded on windowOpened rather than in the constructor, so the query
		// runs only when the dialog is shown.
		addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowOpened(java.awt.event.WindowEvent evt) {
				thisWindowOpened(evt);
			}
		});
		
		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		btnOK.setText("Ok");
		btnOK.setMnemonic('O');
		
		btnOK.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				btnOkActionPerformed(evt);
			}
		});

		contentPane.add(btnOK);
		btnOK.setBounds(240, 278, 99, 20);

		scrollPane1.setViewportView(lstUser);

		contentPane.add(scrollPane1);
		scrollPane1.setBounds(2, 3, 337, 273);

		// Sizes the content pane from the furthest edges: both children end at x 339, and btnOK
		// ends lowest at 278+20=298, giving 339x298 plus the right and bottom insets.
		Dimension contentPaneSize = new Dimension();
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			contentPaneSize.width = Math.max(bounds.x + bounds.width, contentPaneSize.width);
			contentPaneSize.height = Math.max(bounds.y + bounds.height, contentPaneSize.height);
		}
		Insets contentPaneInsets = contentPane.getInsets();
		contentPaneSize.width += contentPaneInsets.right;
		contentPaneSize.height += contentPaneInsets.bottom;
		contentPane.setMinimumSize(contentPaneSize);
		contentPane.setPreferredSize(contentPaneSize);
		pack();
		setLocationRelativeTo(getOwner());

		aa30dao = RootDAO.factory.getAa30DAO();
		
	}

	/**
	 * The list is cleared before the thread starts, so reopening does not duplicate entries. Rows
	 * come from findUserAndNome; an empty or null result leaves the list empty. Each row shows
	 * aa30user joined to aa30nome with "-" (for example "u1-Nome") and carries its aa30id as the
	 * item id. A failure is reported and the dialog is disposed.
	 */
	private void thisWindowOpened(java.awt.event.WindowEvent evt) {
		try {
			MultitecSwingThread listAa30 = new MultitecSwingThread("Aguarde... Carregando usuários...", false) {
				public boolean execucao() throws MultitecException {
						ListResultSet aa30List = aa30dao.findUserAndNome();
						if (aa30List != null && aa30List.size() > 0) {
							for(int i=0; i < aa30List.size(); i++) {
								setMensagem("Carregando usuário " + aa30List.getString(i,"aa30user"));
								String user = aa30List.getString(i, "aa30user") + "-" + aa30List.getString(i, "aa30nome");
								lstUser.addItem(user, aa30List.getLong(i, "aa30id"));
							}
						}
					return true;
				}
			};
			lstUser.removeAll();
			listAa30.iniciaExecucao();
			
		} catch (Exception e) {
			TelaErro.trataErro(e,"Erro ao carregar lista de usuários.");
			this.dispose();
		} 
	}

	/**
	 * Reads the ids of the selected entries before closing, so the caller gets them once the modal
	 * setVisible returns. On an error the dialog stays open and listIdUser keeps its previous
	 * value.
	 */
	private void btnOkActionPerformed(java.awt.event.ActionEvent evt) {
		try{
			listIdUser = lstUser.getSelectedIds();
			this.dispose();
		}catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar lista de usuários destino.");
		}
	}

	public Button getBtnOK() {
		return btnOK;
	}

	public Set<Long> getListIdUser() {
		return listIdUser;
	}

	public ListComponent getLstUser() {
		return lstUser;
	}

	public void setLstUser(ListComponent lstUser) {
		this.lstUser = lstUser;
	}

	public JScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public void setScrollPane1(JScrollPane scrollPane1) {
		this.scrollPane1 = scrollPane1;
	}

	public void setBtnOK(Button btnOK) {
		this.btnOK = btnOK;
	}
}
