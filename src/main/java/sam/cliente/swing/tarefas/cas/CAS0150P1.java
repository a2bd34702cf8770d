/*
 * Shows a modal dialog where a given user picks one company from those linked to that user, and
 * returns the pick through getEmpresaSelecionada. The constructor lays out the fields at fixed
 * positions. It also builds a navigation control over Aa34 rows joined to Aa30 and Aa65, filtered
 * on the user name held in aa30user. The code and name fields are bound to that control, and the
 * Aa65 id is kept as a hidden attribute. Ok reads that hidden id and loads the full Aa65 through
 * the DAO factory. Cancel or any error leaves the result null. Both buttons only hide the dialog,
 * so the caller reads the result after setVisible returns.
 */
package sam.cliente.swing.tarefas.cas;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.dao.kernel.RootDAO;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa34;
import sam.vo.cas.Aa65;

/**
 * CAS0150P1 - Empresa a acessar
 * 
 */
public class CAS0150P1 extends JDialog {

	private Panel panel1;
	private Label label1;
	private TextFieldNavegacao nvgAa65Codigo;
	private Label label2;
	private TextFieldNavegacao nvgAa65Nome;
	private Button btnOk;
	private Button btnCancelar;
	private ControleDeNavegacao controleAa65;
	
	/**
	 * Holds the dialog's result. It stays null until Ok loads a company, and it goes back to null
	 * on Cancel, on Ok with no hidden id, or on a failure.
	 */
	private Aa65 empresaSelecionada = null;
	private String aa30user;

	public CAS0150P1(String user) {
		this.initComponents();
		this.setTitle("Empresas acessíveis para este usuário");
		// This is set after initComponents, but getWhereNavegacao reads the field only when it is
		// called, so the filter still sees this value. The user must be non-null, because the
		// filter calls toUpperCase on it.
		this.aa30user = user;
	}

	protected void initComponents() {
		this.panel1 = new Panel();
		this.label1 = new Label();
		this.nvgAa65Codigo = new TextFieldNavegacao();
		this.label2 = new Label();
		this.nvgAa65Nome = new TextFieldNavegacao();
		this.btnOk = new Button();
		this.btnCancelar = new Button();

		// ======== this ========
		Container contentPane = this.getContentPane();
		contentPane.setLayout(null);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder("Empresa Ativa"));
			panel1.setLayout(null);

			// ---- label1 ----
			label1.setText("Código");
			panel1.add(label1);
			label1.setBounds(12, 24, 37, 14);

			// nvgAa65Codigo
			nvgAa65Codigo.setMaxLength(3);
			panel1.add(nvgAa65Codigo);
			nvgAa65Codigo.setBounds(49, 18, 54, 20);

			// ---- label2 ----
			label2.setText("Nome");
			panel1.add(label2);
			label2.setBounds(118, 24, 32, 14);

			// nvgAa65Nome
			nvgAa65Nome.setMaxLength(20);
			panel1.add(nvgAa65Nome);
			nvgAa65Nome.setBounds(153, 18, 171, 20);

			// compute preferred size
			Dimension preferredSize = new Dimension();
			// The preferred size is the farthest right and bottom edge of any child, plus the
			// right and bottom insets. For example, nvgAa65Nome ends at 153+171=324 across and
			// 18+20=38 down. The left and top offsets are already part of each child's x and y.
			for (int i = 0; i < panel1.getComponentCount(); i++) {
				Rectangle bounds = panel1.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = panel1.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel1.setMinimumSize(preferredSize);
			panel1.setPreferredSize(preferredSize);
		}
		contentPane.add(panel1);
		// The bounds are set explicitly at 332x45, independent of the preferred size computed
		// above.
		panel1.setBounds(4, 0, 332, 45);

		// ---- btnOk ----
		btnOk.setText("Ok");
		btnOk.setMnemonic('O');
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(132, 52, 99, 20);

		// ---- btnCancelar ----
		btnCancelar.setText("Cancelar");
		btnCancelar.setMnemonic('C');
		btnCancelar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnCancelarActionPerformed(e);
			}
		});
		contentPane.add(btnCancelar);
		btnCancelar.setBounds(236, 52, 98, 20);

		// compute preferred size
		Dimension preferredSize = new Dimension();
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width,
					preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height,
					preferredSize.height);
		}
		Insets insets = contentPane.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		contentPane.setMinimumSize(preferredSize);
		contentPane.setPreferredSize(preferredSize);
		// pack sizes the dialog from the content pane's preferred size. btnCancelar reaches
		// 236+98=334 across and 52+20=72 down.
		this.pack();
		this.setLocationRelativeTo(this.getOwner());
		
		// Because the dialog is modal, setVisible(true) blocks the caller until a button hides the
		// dialog.
		this.setModal(true);
		
		// Each navigation row is an Aa34 link between a user (Aa30) and a company (Aa65), so only
		// companies linked to some user can appear.
		this.controleAa65 = new ControleDeNavegacao(Aa34.class, 
				" inner join Aa30 aa30 on aa34.aa34user = aa30.aa30id"+
				" inner join Aa65 aa65 on aa34.aa34empresa = aa65.aa65id") {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer colunaNavegacao) {
				// The :user parameter is bound to the upper-cased name and compared with
				// upper(aa30.aa30user), so "maria" and "MARIA" select the same rows.
				return ParametrosWhere.createWhere(
						"upper(aa30.aa30user) = :user","user",
							aa30user.toUpperCase());
			}
			
		};
		controleAa65.adicionaComponente(this.nvgAa65Codigo, "aa65.aa65codigo");
		// The name field is bound to the company name column.
		controleAa65.adicionaComponente(this.nvgAa65Nome, "aa65.aa65na");
		// This hidden id is what btnOkActionPerformed reads to load the full Aa65.
		controleAa65.adicionaAtributoOculto("aa65.aa65id");
	}

	private void btnOkActionPerformed(ActionEvent evt) {
		try {
			// The hidden value is cast to Long. A null value means no row is positioned, which is
			// treated as no selection.
			Long id = (Long) this.controleAa65.getValorOculto("aa65.aa65id");
			if (id == null) {
				this.empresaSelecionada = null;
			}else{
				this.empresaSelecionada = RootDAO.factory.getAa65DAO().get(id);
			}
			// The dialog is hidden rather than disposed, so the instance and its result stay
			// readable by the caller.
			this.setVisible(false);
		} catch (Exception e) {
			// After the error is shown, a failure is treated like Cancel: the result is null and
			// the dialog closes.
			TelaErro.trataErro(e, "Erro ao selecionar empresa ativa");
			this.empresaSelecionada = null;
			this.setVisible(false);
		}
	}

	private void btnCancelarActionPerformed(ActionEvent evt) {
		this.empresaSelecionada = null;
		this.setVisible(false);
	}

	public Aa65 getEmpresaSelecionada() {
		return this.empresaSelecionada;
	}

	/**
	 * Lets the caller preset or clear the result. Any button press overwrites it.
	 */
	public void setEmpresaSelecionada(Aa65 empresaSelecionada) {
		this.empresaSelecionada = empresaSelecionada;
	}
	
}
