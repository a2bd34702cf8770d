/*
 * A modal dialog collects three ranges (number, emission date and Ab80 code) and, after a yes/no
 * confirmation, runs a background task that passes them to CGS0508P1BO.eliminarVales.
 * initComponents builds the form on null layouts and links the two code fields to their
 * description labels through ControleDeNavegacao instances handed to btlAb80. The button handler
 * reads the fields only when the task runs, shows a success message and closes the dialog if the
 * task reports success. A ValidacaoException appears as a warning; any other exception goes to
 * TelaErro.
 */
package sam.cliente.swing.tarefas.spv;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS0508P1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab80;

public class SPV0501P1 extends TelaProcesso  {

    public SPV0501P1(Dialog owner) {
        // The owner must reach the superclass first, because initComponents later centres the
        // dialog with getOwner().
        super(owner);
        setTitle("SPV0501P1 - Eliminar Vales");
        // Components are built and packed before the dialog is made modal.
        initComponents();
        setModal(true);
    }

    // <editor-fold defaultstate="collapsed" desc="initComponents">//GEN-BEGIN:initComponents
    protected void initComponents() {

        panel1 = new Panel();
        label1 = new Label();
        label2 = new Label();
        txtNumIni = new TextFieldInteger();
        txtNumFin = new TextFieldInteger();
        panel2 = new Panel();
        label3 = new Label();
        label4 = new Label();
        txtDtEmisIni = new TextFieldData();
        txtDtEmisFin = new TextFieldData();
        panel3 = new Panel();
        label5 = new Label();
        label6 = new Label();
        nvgAb80codigoIni = new TextFieldNavegacao();
        nvgAb80codigoFin = new TextFieldNavegacao();
        lblAa80naIni = new Label();
        lblAa80naFin = new Label();
        btlAb80 = new ButtonList();
        btnEliminarVales = new Button();

        // With a null layout every child is placed only by its own setBounds call, and a child
        // added without bounds stays at zero size.
        getContentPane().setLayout(null);

        panel1.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
        panel1.setLayout(null);

        label1.setText("Inicial");
        panel1.add(label1);
        label1.setBounds(new java.awt.Rectangle(new java.awt.Point(10, 18), label1.getPreferredSize()));

        label2.setText("Final");
        panel1.add(label2);
        label2.setBounds(new java.awt.Rectangle(new java.awt.Point(11, 40), label2.getPreferredSize()));

        // Nine digits is the largest value either number field accepts.
        txtNumIni.setMaxValue(999999999L);
        panel1.add(txtNumIni);
        txtNumIni.setBounds(43, 13, 71, txtNumIni.getPreferredSize().height);

        txtNumFin.setMaxValue(999999999L);
        // The final number defaults to that same maximum, so an untouched range starts at the
        // empty initial value and runs to the top.
        txtNumFin.setText("999999999");
        panel1.add(txtNumFin);
        txtNumFin.setBounds(43, 37, 71, 19);

            // A null layout gives no preferred size, so one is derived from the farthest right and
            // bottom edges of the children plus the right and bottom insets. For panel1 the widest
            // child is txtNumIni at x 43 plus width 71, giving 114 before the inset. Left and top
            // insets are not added because child coordinates already include them.
            java.awt.Dimension panel1Size = new java.awt.Dimension();
            for(int i=0; i<panel1.getComponentCount(); i++) {
                java.awt.Rectangle bounds = panel1.getComponent(i).getBounds();
                panel1Size.width = Math.max(bounds.x + bounds.width, panel1Size.width);
                panel1Size.height = Math.max(bounds.y + bounds.height, panel1Size.height);
            }
            java.awt.Insets insets = panel1.getInsets();
            panel1Size.width += insets.right;
            panel1Size.height += insets.bottom;
            panel1.setMinimumSize(panel1Size);
            panel1.setPreferredSize(panel1Size);
        getContentPane().add(panel1);
        // Inside the content pane's null layout these fixed bounds, not the preferred size just
        // computed, decide where the panel sits and how large it is.
        panel1.setBounds(4, 1, 121, 62);

        panel2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
        panel2.setLayout(null);

        label3.setText("Inicial");
        panel2.add(label3);
        label3.setBounds(9, 17, 27, 14);

        label4.setText("Final");
        panel2.add(label4);
        label4.setBounds(10, 39, 22, 14);

        // The default emission dates span a wide range, so an unchanged form does not narrow the
        // date filter; setExibeDefault is switched on further down.
        txtDtEmisIni.setText("01/01/1900");
        panel2.add(txtDtEmisIni);
        txtDtEmisIni.setBounds(43, 13, 100, txtDtEmisIni.getPreferredSize().height);

        txtDtEmisFin.setText("31/12/2099");
        panel2.add(txtDtEmisFin);
        txtDtEmisFin.setBounds(43, 36, 100, 21);

            java.awt.Dimension panel2Size = new java.awt.Dimension();
            for(int i=0; i<panel2.getComponentCount(); i++) {
                java.awt.Rectangle bounds = panel2.getComponent(i).getBounds();
                panel2Size.width = Math.max(bounds.x + bounds.width, panel2Size.width);
                panel2Size.height = Math.max(bounds.y + bounds.height, panel2Size.height);
            }
            java.awt.Insets insets1 = panel2.getInsets();
            panel2Size.width += insets1.right;
            panel2Size.height += insets1.bottom;
            panel2.setMinimumSize(panel2Size);
            panel2.setPreferredSize(panel2Size);
        getContentPane().add(panel2);
        panel2.setBounds(125, 1, 150, 62);

        panel3.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
        panel3.setLayout(null);

        label5.setText("Inicial");
        panel3.add(label5);
        label5.setBounds(8, 17, 27, 14);

        label6.setText("Final");
        panel3.add(label6);
        label6.setBounds(9, 39, 22, 14);

        // Both entity code fields accept at most ten characters.
        nvgAb80codigoIni.setMaxLength(10);
        panel3.add(nvgAb80codigoIni);
        nvgAb80codigoIni.setBounds(42, 14, 102, nvgAb80codigoIni.getPreferredSize().height);

        nvgAb80codigoFin.setMaxLength(10);
        panel3.add(nvgAb80codigoFin);
        nvgAb80codigoFin.setBounds(42, 36, 102, 20);

        lblAa80naIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel3.add(lblAa80naIni);
        lblAa80naIni.setBounds(146, 14, 182, 20);

        lblAa80naFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel3.add(lblAa80naFin);
        lblAa80naFin.setBounds(146, 36, 182, 20);

        btlAb80.setText("text");
        panel3.add(btlAb80);
        btlAb80.setBounds(new java.awt.Rectangle(new java.awt.Point(332, 22), btlAb80.getPreferredSize()));

            java.awt.Dimension panel3Size = new java.awt.Dimension();
            for(int i=0; i<panel3.getComponentCount(); i++) {
                java.awt.Rectangle bounds = panel3.getComponent(i).getBounds();
                panel3Size.width = Math.max(bounds.x + bounds.width, panel3Size.width);
                panel3Size.height = Math.max(bounds.y + bounds.height, panel3Size.height);
            }
            java.awt.Insets insets2 = panel3.getInsets();
            panel3Size.width += insets2.right;
            panel3Size.height += insets2.bottom;
            panel3.setMinimumSize(panel3Size);
            panel3.setPreferredSize(panel3Size);
        getContentPane().add(panel3);
        panel3.setBounds(275, 1, 365, 62);

        btnEliminarVales.setText("Eliminar Vales");
        btnEliminarVales.setMnemonic('E');
        btnEliminarVales.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnEliminarValesActionPerformed(e);
            }
        });
        getContentPane().add(btnEliminarVales);
        btnEliminarVales.setBounds(487, 66, 152, 34);

            // The same edge scan sizes the content pane so that pack can fit the dialog to it.
            // panel3 reaches 275 + 365 = 640 across and btnEliminarVales reaches 66 + 34 = 100
            // down, so the pane asks for about 640 by 100 plus its right and bottom insets.
            java.awt.Dimension contentPaneSize = new java.awt.Dimension();
            for(int i=0; i<getContentPane().getComponentCount(); i++) {
                java.awt.Rectangle bounds = getContentPane().getComponent(i).getBounds();
                contentPaneSize.width = Math.max(bounds.x + bounds.width, contentPaneSize.width);
                contentPaneSize.height = Math.max(bounds.y + bounds.height, contentPaneSize.height);
            }
            java.awt.Insets insets3 = getContentPane().getInsets();
            contentPaneSize.width += insets3.right;
            contentPaneSize.height += insets3.bottom;
            getContentPane().setMinimumSize(contentPaneSize);
            getContentPane().setPreferredSize(contentPaneSize);
        pack();
        // Centring comes after pack because the dialog's final size is known only then.
        setLocationRelativeTo(getOwner());

        txtDtEmisIni.setExibeDefault(true);
        txtDtEmisFin.setExibeDefault(true);

        // Each navigation control binds a code field to the ab80codigo property of Ab80 and a
        // bevelled label to aa80na. There is one control for the initial code and one for the
        // final code.
        controleAb80codigoInicial = new ControleDeNavegacao(Ab80.class);
        controleAb80codigoInicial.adicionaComponente(nvgAb80codigoIni, "ab80codigo");
        controleAb80codigoInicial.adicionaComponente(lblAa80naIni    , "aa80na");

        controleAb80codigoFinal = new ControleDeNavegacao(Ab80.class);
        controleAb80codigoFinal.adicionaComponente(nvgAb80codigoFin, "ab80codigo");
        controleAb80codigoFinal.adicionaComponente(lblAa80naFin    , "aa80na");

        // The two controls are registered as an initial and final pair before btlAb80 receives
        // them.
        ControleDeNavegacao.inicialFinal(controleAb80codigoInicial, controleAb80codigoFinal);
        // btlAb80 gets this dialog, the title Entidades and two columns written as
        // property;caption. Its getWhereInicialFinal result is the entity filter later passed to
        // eliminarVales.
        btlAb80.configurarButtonList(this, "Entidades",
                new String[]{"ab80codigo;C\u00f3digo", "aa80na;Descri\u00e7\u00e3o"},
                controleAb80codigoInicial, controleAb80codigoFinal);

        // Focus starts on the initial number and then moves through the fields in reading order,
        // ending on the action button.
        super.setComponenteFocoInicial(txtNumIni);
        super.setFocusOrder(txtNumIni, txtNumFin, txtDtEmisIni, txtDtEmisFin, nvgAb80codigoIni,
                            nvgAb80codigoFin, btnEliminarVales);
    }
    // </editor-fold>//GEN-END:initComponents

    private void btnEliminarValesActionPerformed(ActionEvent evt) {
        try {
            // The answer 1 means the user declined, so the method returns before any work starts;
            // every other answer continues.
            int opcao = Mensagem.exibirMensagem("Confirma a execu\u00e7\u00e3o deste processo?", TipoMensagem.QUESTION);
            if (opcao == 1) {
                return;
            }

            // The work runs inside MultitecSwingThread.execucao, so the field values are read when
            // the task executes rather than when the button is pressed.
            if (new MultitecSwingThread("Aguarde... Eliminando Vales", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    CGS0508P1BO cgs0508P1BO = ProcessoMultitec.factory.getCGS0508P1BO();
                    // The business object gets this thread's control object before the long call
                    // begins.
                    cgs0508P1BO.setControleThread(this.getControleThread());
                    // All bounds go in together: number range, emission date range, then the
                    // entity condition built by btlAb80 from the two code fields.
                    cgs0508P1BO.eliminarVales(txtNumIni.getValorInteger(), txtNumFin.getValorInteger(),
                                              txtDtEmisIni.getValorDate(), txtDtEmisFin.getValorDate(),
                                              btlAb80.getWhereInicialFinal());
                    return true;
                }
            }.iniciaExecucao() == true) {
                // The success message and dispose happen only when iniciaExecucao returns true; on
                // any other result the dialog stays open with its values intact.
                Mensagem.exibirMensagem("Processo conclu\u00eddo com sucesso!");
                dispose();
            }
        } catch (ValidacaoException v) {
            Mensagem.exibirMensagem(v.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            // Every other failure from the confirmation, the task or the message display is passed
            // to TelaErro with a fixed caption.
            TelaErro.trataErro(ex, "Erro ao eliminar vales.");
        }
    }

    // <editor-fold defaultstate="collapsed" desc="getters">//GEN-BEGIN:getters
    public Panel getPanel1() {
		// The getters return the live component instances held in the fields below, so a caller
		// changing them changes the visible form.
		return panel1;
	}
	public Label getLabel1() {
		return label1;
	}
	public Label getLabel2() {
		return label2;
	}
	public TextFieldInteger getTxtNumIni() {
		return txtNumIni;
	}
	public TextFieldInteger getTxtNumFin() {
		return txtNumFin;
	}
	public Panel getPanel2() {
		return panel2;
	}
	public Label getLabel3() {
		return label3;
	}
	public Label getLabel4() {
		return label4;
	}
	public TextFieldData getTxtDtEmisIni() {
		return txtDtEmisIni;
	}
	public TextFieldData getTxtDtEmisFin() {
		return txtDtEmisFin;
	}
	public Panel getPanel3() {
		return panel3;
	}
	public Label getLabel5() {
		return label5;
	}
	public Label getLabel6() {
		return label6;
	}
	public TextFieldNavegacao getNvgAb80codigoIni() {
		return nvgAb80codigoIni;
	}
	public TextFieldNavegacao getNvgAb80codigoFin() {
		return nvgAb80codigoFin;
	}
	public Label getLblAa80naIni() {
		return lblAa80naIni;
	}
	public Label getLblAa80naFin() {
		return lblAa80naFin;
	}
	public ButtonList getBtlAb80() {
		return btlAb80;
	}
	public Button getBtnEliminarVales() {
		return btnEliminarVales;
	}
	//</editor-fold>//GEN-END:getters

    private Panel panel1;
    private Label label1;
    private Label label2;
    private TextFieldInteger txtNumIni;
    private TextFieldInteger txtNumFin;
    private Panel panel2;
    private Label label3;
    private Label label4;
    private TextFieldData txtDtEmisIni;
    private TextFieldData txtDtEmisFin;
    private Panel panel3;
    private Label label5;
    private Label label6;
    private TextFieldNavegacao nvgAb80codigoIni;
    private TextFieldNavegacao nvgAb80codigoFin;
    private Label lblAa80naIni;
    private Label lblAa80naFin;
    private ButtonList btlAb80;
    private Button btnEliminarVales;
	/**
	 * Both controls stay null until initComponents has run, and they are assigned only there.
	 */
	private ControleDeNavegacao controleAb80codigoInicial;
	private ControleDeNavegacao controleAb80codigoFinal;

}
