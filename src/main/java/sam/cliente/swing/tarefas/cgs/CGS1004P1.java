/*
 * Collects an origin record and a start/end range of destination records, all of type Ab73, in a
 * modal dialog, then copies activities and resources from the origin onto that range through
 * CGS1004P1BO. initComponents lays out the form with absolute positions. It then builds three
 * ControleDeNavegacao instances, each linking a code field to its description label through the
 * properties "ab73codigo" and "ab73descr", and hands the two destination controllers to the
 * ButtonList. windowLoad pairs those two controllers as an initial/final range. The Copiar click
 * checks that all three codes are filled, asks for confirmation and runs the copy on a
 * MultitecSwingThread; once past the confirmation, the dialog is always disposed.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS1004P1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab73;

public class CGS1004P1 extends TelaProcesso {

    private Label label4;
    private Label label1;
    private Button btnCopiar;
    private Panel pnlControleAb73;
    private Label labelAb73codigoIni;
    private TextFieldNavegacao nvgAb73codDestinoIni;
    private Label lblAb73descrIni;
    private Label labelAb73codigoFin;
    private TextFieldNavegacao nvgAb73codDestinoFin;
    private Label lblAb73descrFin;
    private ButtonList btlAb73;
    private Panel pnlControleAb74;
    private TextFieldNavegacao nvgAb73codOrigem;
    private Label lblAb73descr;
    /**
     * One controller per code field: origin, destination start and destination end. getObjeto on
     * the origin controller supplies the record that is copied.
     */
    private ControleDeNavegacao controleAb73Origem;
    private ControleDeNavegacao controleAb73DestInicial;
    private ControleDeNavegacao controleAb73DestFinal;

    /**
     * Construtor. Chama o método de inicialização de componentes.
     */
    public CGS1004P1(Dialog dialog) {
        // The given Dialog becomes the owner, which setLocationRelativeTo(getOwner()) in
        // initComponents uses to centre the window.
        super(dialog);
        setTitle("CGS1004P1 - Copiar Atividades e Recursos");
        // Components are built and pack() runs before the dialog is made modal, so the window
        // already has its final size when shown.
        initComponents();
        setModal(true);
    }

    @SuppressWarnings("unchecked")
	protected void initComponents() {
        label4 = new Label();
        label1 = new Label();
        btnCopiar = new Button();
        pnlControleAb73 = new Panel();
        labelAb73codigoIni = new Label();
        nvgAb73codDestinoIni = new TextFieldNavegacao();
        lblAb73descrIni = new Label();
        labelAb73codigoFin = new Label();
        nvgAb73codDestinoFin = new TextFieldNavegacao();
        lblAb73descrFin = new Label();
        btlAb73 = new ButtonList();
        pnlControleAb74 = new Panel();
        nvgAb73codOrigem = new TextFieldNavegacao();
        lblAb73descr = new Label();

        Container contentPane = getContentPane();
        // With a null layout every child must get explicit bounds; a component added without
        // setBounds stays at zero size and is invisible.
        contentPane.setLayout(null);

        // ---- label4 ----
        label4.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/Simbolo_Exclamacao.gif")));
        contentPane.add(label4);
        label4.setBounds(4, 2, 56, 48);

        // ---- label1 ----
        label1.setText("<html><center>Este procedimento irá copiar as atividades e recursos do processo ORIGEM para os processos DESTINO. </center> <center> Certifique-se da exatidão deste procedimento.</center></html>");
        contentPane.add(label1);
        label1.setBounds(57, 5, 821, 40);

        // ---- btnCopiar ----
        btnCopiar.setText("Copiar");
        btnCopiar.setMnemonic('C');
        btnCopiar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnCopiarActionPerformed(e);
            }
        });
        contentPane.add(btnCopiar);
        btnCopiar.setBounds(747, 199, 133, 37);

        // ======== pnlControleAb73 ========
        {
            pnlControleAb73.setBorder(new TitledBorder(null, "Destino", TitledBorder.LEADING, TitledBorder.TOP));
            pnlControleAb73.setLayout(null);
            labelAb73codigoIni.setText("Inicial");
            pnlControleAb73.add(labelAb73codigoIni);
            labelAb73codigoIni.setBounds(new Rectangle(new Point(12, 25), labelAb73codigoIni.getPreferredSize()));
            // All three code fields accept at most 6 characters.
            nvgAb73codDestinoIni.setMaxLength(6);
            pnlControleAb73.add(nvgAb73codDestinoIni);
            nvgAb73codDestinoIni.setBounds(42, 19, 71, nvgAb73codDestinoIni.getPreferredSize().height);

            lblAb73descrIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAb73.add(lblAb73descrIni);
            lblAb73descrIni.setBounds(116, 19, 708, 20);
            labelAb73codigoFin.setText("Final");
            pnlControleAb73.add(labelAb73codigoFin);
            labelAb73codigoFin.setBounds(new Rectangle(new Point(12, 50), labelAb73codigoFin.getPreferredSize()));
            nvgAb73codDestinoFin.setMaxLength(6);
            pnlControleAb73.add(nvgAb73codDestinoFin);
            nvgAb73codDestinoFin.setBounds(42, 44, 71, nvgAb73codDestinoFin.getPreferredSize().height);

            lblAb73descrFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAb73.add(lblAb73descrFin);
            lblAb73descrFin.setBounds(116, 44, 708, 20);
            pnlControleAb73.add(btlAb73);
            btlAb73.setBounds(829, 26, 40, 31);

            {
				// compute preferred size
		        Dimension preferredSize = new Dimension();
		        // The preferred size is the furthest right and bottom edge of any child plus the
		        // right and bottom insets. Example: btlAb73 ends at 829+40=869, beyond
		        // lblAb73descrIni at 116+708=824, so the width is 869 plus the border's right
		        // inset.
		        for(int i = 0; i < pnlControleAb73.getComponentCount(); i++) {
		            Rectangle bounds = pnlControleAb73.getComponent(i).getBounds();
		            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
		            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		        }
		        Insets insets = pnlControleAb73.getInsets();
		        preferredSize.width += insets.right;
		        preferredSize.height += insets.bottom;
		        pnlControleAb73.setMinimumSize(preferredSize);
		        pnlControleAb73.setPreferredSize(preferredSize);
			}
        }
        contentPane.add(pnlControleAb73);
        // Under the content pane's null layout these explicit bounds, 877x74, decide the panel's
        // real size; the computed preferred size only feeds pack().
        pnlControleAb73.setBounds(3, 116, 877, 74);

        // ======== pnlControleAb74 ========
        {
            pnlControleAb74.setBorder(new TitledBorder(null, "Origem", TitledBorder.LEADING, TitledBorder.TOP));
            pnlControleAb74.setLayout(null);

            nvgAb73codOrigem.setMaxLength(6);
            pnlControleAb74.add(nvgAb73codOrigem);
            nvgAb73codOrigem.setBounds(24, 21, 71, nvgAb73codOrigem.getPreferredSize().height);

            lblAb73descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAb74.add(lblAb73descr);
            lblAb73descr.setBounds(98, 21, 759, 20);

            {
				// compute preferred size
		        Dimension preferredSize = new Dimension();
		        // Same edge calculation for the origin panel. lblAb73descr ends at 98+759=857,
		        // which sets the width before the right inset is added.
		        for(int i = 0; i < pnlControleAb74.getComponentCount(); i++) {
		            Rectangle bounds = pnlControleAb74.getComponent(i).getBounds();
		            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
		            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		        }
		        Insets insets = pnlControleAb74.getInsets();
		        preferredSize.width += insets.right;
		        preferredSize.height += insets.bottom;
		        pnlControleAb74.setMinimumSize(preferredSize);
		        pnlControleAb74.setPreferredSize(preferredSize);
			}
        }
        contentPane.add(pnlControleAb74);
        pnlControleAb74.setBounds(3, 48, 877, 53);

        {
			// compute preferred size
	        Dimension preferredSize = new Dimension();
	        // The content pane gets a preferred size so pack() has something to size the window
	        // by. Example: btnCopiar and both panels end at x=880 and btnCopiar at y=199+37=236,
	        // giving 880x236 plus insets.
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
        pack();
        // Centring must follow pack(), otherwise it would be computed from the unpacked size.
        setLocationRelativeTo(getOwner());

        // soluções para componentes tratados especificamente
        label1.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(12f));

        this.controleAb73Origem = new ControleDeNavegacao(Ab73.class);
        controleAb73Origem.adicionaComponente(nvgAb73codOrigem, "ab73codigo");
        controleAb73Origem.adicionaComponente(lblAb73descr, "ab73descr");

        this.controleAb73DestInicial = new ControleDeNavegacao(Ab73.class);
        controleAb73DestInicial.adicionaComponente(nvgAb73codDestinoIni, "ab73codigo");
        controleAb73DestInicial.adicionaComponente(lblAb73descrIni, "ab73descr");

        this.controleAb73DestFinal = new ControleDeNavegacao(Ab73.class);
        controleAb73DestFinal.adicionaComponente(nvgAb73codDestinoFin, "ab73codigo");
        controleAb73DestFinal.adicionaComponente(lblAb73descrFin, "ab73descr");

        // Each column spec is "property;header". The two destination controllers are passed as the
        // initial and final ends of the range the list works on.
        this.btlAb73.configurarButtonList(this, "Processos Produtivos", new String[] { "ab73codigo;Código", "ab73descr;Descrição" }, controleAb73DestInicial, controleAb73DestFinal);

        setComponenteFocoInicial(nvgAb73codOrigem);
        // Tab order runs origin, destination start, destination end, then the Copiar button; the
        // description labels and btlAb73 are not part of it.
        super.setFocusOrder(nvgAb73codOrigem, nvgAb73codDestinoIni, nvgAb73codDestinoFin, btnCopiar);
    }

    protected void windowLoad() {
    	// Links the destination start and end controllers as a range. The origin controller is
    	// left independent.
    	ControleDeNavegacao.inicialFinal(this.controleAb73DestInicial, this.controleAb73DestFinal);
    }
    
    private void btnCopiarActionPerformed(ActionEvent e) {
    	
    	// A null value means the field is empty. Fields are checked in order origin, start, end;
    	// the first empty one shows a message, takes the focus and stops the click before any
    	// confirmation or dispose.
    	if (this.nvgAb73codOrigem.getValorString() == null) {
    		Mensagem.exibirMensagem("Não foi selecionado o processo de origem.", TipoMensagem.INFORMATION);
    		this.nvgAb73codOrigem.requestFocus();
    		return;
    	} else if (this.nvgAb73codDestinoIni.getValorString() == null) {
    		Mensagem.exibirMensagem("Não foi selecionado o processo inicial de destino.", TipoMensagem.INFORMATION);
    		this.nvgAb73codDestinoIni.requestFocus();
    		return;
    	} else if (this.nvgAb73codDestinoFin.getValorString() == null) {
    		Mensagem.exibirMensagem("Não foi selecionado o processo final de destino.", TipoMensagem.INFORMATION);
    		this.nvgAb73codDestinoFin.requestFocus();
    		return;
    	}
    	
    	// Only an explicit YES_OPTION proceeds to the copy. Any other return value from the message
    	// dialog aborts.
    	if (Mensagem.exibirMensagem("Serão excluídas todas as atividades e recursos dos processos destino antes de efetuar a cópia. \n" + "Confirma a cópia das atividades e recursos?", TipoMensagem.QUESTION) != JOptionPane.YES_OPTION)
    		return;
    	
    	try {
    		// The work runs under MultitecSwingThread with the "Aguarde..." caption. The success
    		// message is shown only when iniciaExecucao returns true.
    		if (!new MultitecSwingThread("Aguarde...", true) {
    			
    			public boolean execucao() throws Exception, ThreadCanceladaException {
    				// A fresh business object is taken from the factory on each run, and the
    				// thread's control object is handed to it before the copy starts.
    				CGS1004P1BO business = ProcessoMultitec.factory.getCGS1004P1BO();
    				business.setControleThread(getControleThread());
    				
    				// The origin is passed as the whole object held by its controller, while the
    				// destinations are passed as the where clause btlAb73 builds from the
    				// start/end range.
    				business.copiaAtividadesFormulas((Ab73) controleAb73Origem.getObjeto(), btlAb73.getWhereInicialFinal());
    				return true;
    			}
    			
    		}.iniciaExecucao()) {
    			// A false result skips the success message, but the finally block still closes the
    			// dialog.
    			return;
    		}
    		Mensagem.exibirMensagem("Cópia efetuada com sucesso.");
    	} catch (ValidacaoException ve) {
    		// Validation failures appear as a plain warning with the exception's own text; any
    		// other exception goes to TelaErro with a fixed caption.
    		Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
    		return;
    	} catch (Exception ex) {
    		TelaErro.trataErro(ex, "Erro ao copiar atividades e recursos.");
    		return;
    	} finally {
    		// Runs after success, after a false result and after any caught exception. Returns
    		// taken before the try (empty field, declined confirmation) leave the dialog open.
    		dispose();
    	}
    }

	/**
	 * The getters return the live component instances held in the fields, not copies.
	 */
	public ButtonList getBtlAb73() {
		return btlAb73;
	}

	public Button getBtnCopiar() {
		return btnCopiar;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabelAb73codigoFin() {
		return labelAb73codigoFin;
	}

	public Label getLabelAb73codigoIni() {
		return labelAb73codigoIni;
	}

	public Label getLblAb73descr() {
		return lblAb73descr;
	}

	public Label getLblAb73descrFin() {
		return lblAb73descrFin;
	}

	public Label getLblAb73descrIni() {
		return lblAb73descrIni;
	}

	public TextFieldNavegacao getNvgAb73codDestinoFin() {
		return nvgAb73codDestinoFin;
	}

	public TextFieldNavegacao getNvgAb73codDestinoIni() {
		return nvgAb73codDestinoIni;
	}

	public TextFieldNavegacao getNvgAb73codOrigem() {
		return nvgAb73codOrigem;
	}

	public Panel getPnlControleAb73() {
		return pnlControleAb73;
	}

	public Panel getPnlControleAb74() {
		return pnlControleAb74;
	}

}
