/*
 * A modal dialog that copies an accounting spreadsheet from one cost center to another. Task
 * validation reads the SFP parameter CONTABCC into contab, and that value sets both the caption of
 * the two cost-center labels and the code length each lookup accepts. Two navigation controls bind
 * a code field and a name label each, one for the origin and one for the destination. The Copy
 * button requires both records, asks for confirmation, runs the business copy on a worker thread
 * and clears both fields on success. The lookup where clauses dereference contab, so they depend
 * on isTarefaValida having set it first.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP0105P2BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;

public class SFP0105P2 extends TelaProcesso {
	/**
	 * Builds and packs the components before the dialog is made modal. The title is fixed here,
	 * while the label captions are replaced later in windowLoad.
	 */
	public SFP0105P2(Dialog owner) {
		super(owner);
		this.setTitle("SFP0105P2 - Copiar Planilha Contábil");
		initComponents();
		setModal(true);
	}
	//GEN-BEGIN:variables
	private Panel panel7;
	private Label lblCCOrigem;
	private TextFieldNavegacao nvgAb20CCOrigem;
	private Label lblAb20CCOrigem;
	private Panel panel8;
	private Label lblCCDestino;
	private TextFieldNavegacao nvgAb20CCDestino;
	private Label lblAb20CCDestino;
	private Button btnCopiar;
	//GEN-END:variables

	private ControleDeNavegacao controleAb20ccOrigem;
	private ControleDeNavegacao controleAb20ccDestino;
	/**
	 * DAO obtained from the factory in isTarefaValida and used only to read the CONTABCC
	 * parameter.
	 */
	private Ab01DAO ab01dao;
	/**
	 * Parameter value that selects the cost-center level: 0, 1 or anything else. Both where
	 * clauses and descrContab branch on its intValue, so it must be non-null before a lookup runs.
	 */
	private Decimal contab;
	/**
	 * Caption derived from contab in isTarefaValida and written to both "C. de custo" labels by
	 * windowLoad.
	 */
	private String descrContab;

	//JFormDesigner - Component initialization - DO NOT MODIFY//GEN-BEGIN:initComponents
	private void initComponents() {
        // Component instantiation
        panel7 = new Panel();
        lblCCOrigem = new Label();
        nvgAb20CCOrigem = new TextFieldNavegacao();
        lblAb20CCOrigem = new Label();
        panel8 = new Panel();
        lblCCDestino = new Label();
        nvgAb20CCDestino = new TextFieldNavegacao();
        lblAb20CCDestino = new Label();
        btnCopiar = new Button();

        //======== this ========
        Container contentPane = this.getContentPane();
        // A null layout means every child is placed by the absolute setBounds calls below, and the
        // preferred sizes are computed by hand.
        contentPane.setLayout(null);

        //======== panel7 ========
        {
            panel7.setBorder(new TitledBorder(null, "Origem", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            panel7.setLayout(null);

            //---- lblCCOrigem ----
            lblCCOrigem.setText("C. de custo");
            panel7.add(lblCCOrigem);
            lblCCOrigem.setBounds(10, 23, 70, 14);

            //---- nvgAb20CCOrigem ----
            nvgAb20CCOrigem.setMaxLength(7);
            panel7.add(nvgAb20CCOrigem);
            nvgAb20CCOrigem.setBounds(81, 17, 79, 20);

            //---- lblAb20CCOrigem ----
            lblAb20CCOrigem.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel7.add(lblAb20CCOrigem);
            lblAb20CCOrigem.setBounds(162, 17, 343, 20);

            { // compute preferred size
                // Preferred size is the farthest right and bottom edge of any child plus the right
                // and bottom insets. For example, lblAb20CCOrigem ends at 162 + 343 = 505 wide, so
                // the width is 505 plus the border's right inset.
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel7.getComponentCount(); i++) {
                    Rectangle bounds = panel7.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel7.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel7.setMinimumSize(preferredSize);
                panel7.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel7);
        panel7.setBounds(4, 3, 515, 47);

        //======== panel8 ========
        {
            panel8.setBorder(new TitledBorder(null, "Destino", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            panel8.setLayout(null);

            //---- lblCCDestino ----
            lblCCDestino.setText("C. de custo");
            panel8.add(lblCCDestino);
            lblCCDestino.setBounds(10, 23, 70, 14);

            //---- nvgAb20CCDestino ----
            nvgAb20CCDestino.setMaxLength(7);
            panel8.add(nvgAb20CCDestino);
            nvgAb20CCDestino.setBounds(81, 17, 79, 20);

            //---- lblAb20CCDestino ----
            lblAb20CCDestino.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel8.add(lblAb20CCDestino);
            lblAb20CCDestino.setBounds(162, 17, 343, 20);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel8.getComponentCount(); i++) {
                    Rectangle bounds = panel8.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel8.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel8.setMinimumSize(preferredSize);
                panel8.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel8);
        panel8.setBounds(4, 52, 515, 47);

        //---- btnCopiar ----
        btnCopiar.setText("Copiar");
        // Alt+P triggers Copy; the mnemonic letter differs from the caption's first letter.
        btnCopiar.setMnemonic('P');
        btnCopiar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnCopiarActionPerformed(e);
            }
        });
        contentPane.add(btnCopiar);
        btnCopiar.setBounds(433, 107, 84, 27);

        { // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < contentPane.getComponentCount(); i++) {
                Rectangle bounds = contentPane.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = contentPane.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            contentPane.setMinimumSize(preferredSize);
            contentPane.setPreferredSize(preferredSize);
        }
        // pack sizes the window from the content pane's preferred size computed just above, then
        // the dialog is centered on its owner.
        pack();
        setLocationRelativeTo(getOwner());
        // JFormDesigner - End of component initialization  //GEN-END:initComponents

		controleAb20ccOrigem = new ControleDeNavegacao(Ab20.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer registroPorPagina) {
				// Code length follows contab, so 0 gives 2, 1 gives 4 and any other value gives 7.
				// With contab = 1 only codes of exactly four characters are listed, which matches
				// the "Departamento" caption.
				int tam = (contab.intValue() == 0) ? 2 : (contab.intValue() == 1) ? 4 : 7;
				// The length test is joined to the standard where clause for Ab20, scoped by the
				// client-server id and prefixed with AND. tam is bound as the named parameter
				// :tam.
				return ParametrosWhere.createWhere("LENGTH(ab20codigo) = :tam " +
						RootDAO.getWherePadrao("AND", Ab20.class, SFP0105P2.this.getIdClientServer()), "tam", tam);
			}
		};
		// The code field and the name label stay in sync through the control: the field maps to
		// ab20codigo and the label shows ab20nome of the chosen record.
		controleAb20ccOrigem.adicionaComponente(nvgAb20CCOrigem, "ab20codigo");
		controleAb20ccOrigem.adicionaComponente(lblAb20CCOrigem, "ab20nome");

		controleAb20ccDestino = new ControleDeNavegacao(Ab20.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer registroPorPagina) {
				// Same length rule as the origin lookup; the two must be changed together or
				// origin and destination could come from different levels.
				int tam = (contab.intValue() == 0) ? 2 : (contab.intValue() == 1) ? 4 : 7;
				return ParametrosWhere.createWhere("LENGTH(ab20codigo) = :tam " +
						RootDAO.getWherePadrao("AND", Ab20.class, SFP0105P2.this.getIdClientServer()), "tam", tam);
			}
		};
		controleAb20ccDestino.adicionaComponente(nvgAb20CCDestino, "ab20codigo");
		controleAb20ccDestino.adicionaComponente(lblAb20CCDestino, "ab20nome");
		// Focus starts on the origin code, and the order runs origin, destination, then Copy.
		super.setComponenteFocoInicial(nvgAb20CCOrigem);
		super.setFocusOrder(nvgAb20CCOrigem, nvgAb20CCDestino, btnCopiar);
	}

	@Override
	protected boolean isTarefaValida() {
		try {
			ab01dao = RootDAO.factory.getAb01DAO();
			// A null result means the parameter is not registered. In that case the user is
			// warned, the dialog is disposed and false is returned.
			contab = ab01dao.findOneDecimalByCcp("CONTABCC", "SFP");
			if (contab == null) {
				Mensagem.exibirMensagem("Necessário cadastrar o tipo de centro de custo à contabilizar.", TipoMensagem.WARNING);
				super.dispose();
				return false;
			}
			// Uses the same three-way split as the lookup length: 0 gives "Divisão", 1 gives
			// "Departamento" and anything else gives "Setor".
			descrContab = (contab.intValue() == 0) ? "Divisão" : (contab.intValue() == 1) ? "Departamento" : "Setor";
		} catch (Exception e) {
			// Any failure while reading the parameter goes to the error screen and marks the task
			// invalid.
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
		return true;
	}

	@Override
	protected void windowLoad() {
		try {
			// Both panels show the same level caption, replacing the designer's "C. de custo"
			// text.
			lblCCOrigem.setText(descrContab);
			lblCCDestino.setText(descrContab);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}

	private void btnCopiarActionPerformed(ActionEvent e) {
		// getObjeto yields the record the control currently holds, or null when nothing valid was
		// chosen. Each null case warns the user and focuses the empty field.
		final Ab20 ab20Origem = (Ab20) controleAb20ccOrigem.getObjeto();
		if (ab20Origem == null) {
			Mensagem.exibirMensagem("Necessário informar o centro de custo de origem.", TipoMensagem.WARNING);
			nvgAb20CCOrigem.requestFocus();
			return;
		}
		final Ab20 ab20Destino = (Ab20) controleAb20ccDestino.getObjeto();
		if (ab20Destino == null) {
			Mensagem.exibirMensagem("Necessário informar o centro de custo de destino.", TipoMensagem.WARNING);
			nvgAb20CCDestino.requestFocus();
			return;
		}
		try {
			// Only an explicit No aborts here; any other answer goes on to the copy.
			if (Mensagem.exibirMensagem("Confirma cópia da planilha contábil?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}

			// The business copy runs inside a MultitecSwingThread captioned "Aguarde...". The BO
			// receives the thread's controller, and iniciaExecucao returns the boolean that
			// execucao produced.
			boolean ok = new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SFP0105P2BO sfp0105p2BO = ProcessoMultitec.factory.getSFP0105P2BO();
					sfp0105p2BO.setControleThread(getControleThread());
					sfp0105p2BO.copiarPlanilhaContabil(ab20Origem, ab20Destino);
					return true;
				}
			}.iniciaExecucao();

			// When ok is false, no success message is shown and the selections are left as they
			// were.
			if (ok) {
				Mensagem.exibirMensagem("Cópia da planilha efetuada com sucesso.");
				// Clearing both selections makes the user pick the origin and destination again
				// before another copy.
				controleAb20ccOrigem.setObjetoIdTextFieldNavegacao(null);
				controleAb20ccDestino.setObjetoIdTextFieldNavegacao(null);
			}
		} catch (ValidacaoException ex) {
			// Validation errors from the copy are shown as a plain warning. Any other exception
			// goes to the error screen.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao copiar planilha.");
		}
	}

	/**
	 * These accessors return the designer-created components themselves, without copies, so
	 * callers can change the live widgets.
	 */
	public Panel getPanel7() {
		return panel7;
	}

	public Label getLblCCOrigem() {
		return lblCCOrigem;
	}

	public TextFieldNavegacao getNvgAb20CCOrigem() {
		return nvgAb20CCOrigem;
	}

	public Label getLblAb20CCOrigem() {
		return lblAb20CCOrigem;
	}

	public Panel getPanel8() {
		return panel8;
	}

	public Label getLblCCDestino() {
		return lblCCDestino;
	}

	public TextFieldNavegacao getNvgAb20CCDestino() {
		return nvgAb20CCDestino;
	}

	public Label getLblAb20CCDestino() {
		return lblAb20CCDestino;
	}

	public Button getBtnCopiar() {
		return btnCopiar;
	}
}
