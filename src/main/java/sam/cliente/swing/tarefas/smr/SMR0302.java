/*
 * Swing window that takes a range of "Bens Patrimoniais" codes, a range of "Centros de Custo"
 * codes and a cutoff date, and after confirmation asks SMR0302BO to delete the entries that match
 * them. The constructor calls initComponents, which lays out two titled panels and a date row with
 * absolute positions and then sizes and centers the window. It also binds each initial/final code
 * field and its name label to a ControleDeNavegacao (Ab25 or Ab20), and hands each pair to a
 * ButtonList. windowLoad links each initial control to its final one. The Excluir button runs the
 * deletion on a MultitecSwingThread, passing the where clauses built by both ButtonLists and the
 * chosen date.
 */
package sam.cliente.swing.tarefas.smr;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.smr.SMR0302BO;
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
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab25;

/**
 * Formulario SMR0302-
 * Excluir Assistências Técnicas
 **/
public class SMR0302 extends TelaProcesso {
    /**
     * Declared first, but this panel is placed below the Ab25 panel (y 69) and is second in focus
     * order.
     */
    private Panel pnlControleAb20;
	private Label labelAb20codigoIni;
	/**
	 * Ab20 code fields accept at most 7 characters, Ab25 code fields at most 10.
	 */
	private TextFieldNavegacao nvgAb20codigoIni;
	private Label lblAb20nomeIni;
	private Label labelAb20codigoFin;
	private TextFieldNavegacao nvgAb20codigoFin;
	private Label lblAb20nomeFin;
	private ButtonList btlAb20;
	private Panel pnlControleAb25;
	private Label labelAb25codigoIni;
	private TextFieldNavegacao nvgAb25codigoIni;
	private Label lblAb25nomeIni;
	private Label labelAb25codigoFin;
	private TextFieldNavegacao nvgAb25codigoFin;
	private Label lblAb25nomeFin;
	private ButtonList btlAb25;
	private Label label1;
	private TextFieldData txtData;
	private Button btnExcluir;

	/**  Atributos de Controle de Dados **/

	private ControleDeNavegacao controleAb25Ini;
	private ControleDeNavegacao controleAb25Fin;
	private ControleDeNavegacao controleAb20Ini;
	private ControleDeNavegacao controleAb20Fin;

	/**
	 * The whole form is built inside the constructor, so every component and control exists before
	 * the window can be shown.
	 */
	public SMR0302(Frame parent) {
		super(parent);
		setTitle("SMR0302 - Excluir Assistência Técnica");
		initComponents();
	}
	/**
	 * Steps run in a fixed order: create components, place them with explicit bounds, compute
	 * sizes, pack, center, then bind navigation controls and set focus. Centering before pack
	 * would use the wrong window size.
	 */
	protected void initComponents() {
        pnlControleAb20 = new Panel();
        labelAb20codigoIni = new Label();
        nvgAb20codigoIni = new TextFieldNavegacao();
        lblAb20nomeIni = new Label();
        labelAb20codigoFin = new Label();
        nvgAb20codigoFin = new TextFieldNavegacao();
        lblAb20nomeFin = new Label();
        btlAb20 = new ButtonList();
        pnlControleAb25 = new Panel();
        labelAb25codigoIni = new Label();
        nvgAb25codigoIni = new TextFieldNavegacao();
        lblAb25nomeIni = new Label();
        labelAb25codigoFin = new Label();
        nvgAb25codigoFin = new TextFieldNavegacao();
        lblAb25nomeFin = new Label();
        btlAb25 = new ButtonList();
        label1 = new Label();
        txtData = new TextFieldData();
        btnExcluir = new Button();
        final Container contentPane = getContentPane();
        // A null layout ignores preferred sizes, so every child added below needs its own
        // setBounds or it stays zero-sized and invisible.
        contentPane.setLayout(null);

        pnlControleAb20.setBorder(new TitledBorder(null, "Centros de Custo", TitledBorder.LEADING, TitledBorder.TOP));
        pnlControleAb20.setLayout(null);

        labelAb20codigoIni.setText("Inicial");
        pnlControleAb20.add(labelAb20codigoIni);
        // Labels are placed at a fixed point with their preferred size, so their width follows the
        // text.
        labelAb20codigoIni.setBounds(new Rectangle(new Point(12, 20), labelAb20codigoIni.getPreferredSize()));

        nvgAb20codigoIni.setMaxLength(7);
        pnlControleAb20.add(nvgAb20codigoIni);
        // Width is fixed at 78 pixels; height comes from the field's preferred size so it matches
        // the look and feel.
        nvgAb20codigoIni.setBounds(48, 17, 78, nvgAb20codigoIni.getPreferredSize().height);

        lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlControleAb20.add(lblAb20nomeIni);
        // Lowered bevel name labels are display-only; their text is filled through the "ab20nome"
        // binding, not typed by the user.
        lblAb20nomeIni.setBounds(131, 17, 289, 20);

        labelAb20codigoFin.setText("Final");
        pnlControleAb20.add(labelAb20codigoFin);
        labelAb20codigoFin.setBounds(new Rectangle(new Point(12, 45), labelAb20codigoFin.getPreferredSize()));

        nvgAb20codigoFin.setMaxLength(7);
        pnlControleAb20.add(nvgAb20codigoFin);
        nvgAb20codigoFin.setBounds(48, 42, 78, nvgAb20codigoFin.getPreferredSize().height);

        lblAb20nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlControleAb20.add(lblAb20nomeFin);
        lblAb20nomeFin.setBounds(131, 42, 289, 20);

        pnlControleAb20.add(btlAb20);
        btlAb20.setBounds(425, 25, 40, 31);

        // tamanho do painel calculado a partir dos componentes contidos
        Dimension dimensionAb20 = new Dimension();
        // Preferred size is the farthest right and bottom edge of any child. For example btlAb20
        // ends at 425+40=465 across, and lblAb20nomeFin at 42+20=62 down. Only right and bottom
        // insets are added, because child bounds are already measured from the panel origin, which
        // includes the left and top border.
        for (int i = 0; i < pnlControleAb20.getComponentCount(); i++) {
        	Rectangle bounds = pnlControleAb20.getComponent(i).getBounds();
        	dimensionAb20.width = Math.max(bounds.x + bounds.width, dimensionAb20.width);
        	dimensionAb20.height = Math.max(bounds.y + bounds.height, dimensionAb20.height);
        }
        Insets insetsAb20 = pnlControleAb20.getInsets();
        dimensionAb20.width += insetsAb20.right;
        dimensionAb20.height += insetsAb20.bottom;
        pnlControleAb20.setMinimumSize(dimensionAb20);
        pnlControleAb20.setPreferredSize(dimensionAb20);
        contentPane.add(pnlControleAb20);
        // Under the content pane's null layout these fixed bounds (473x70) decide the real size;
        // the computed preferred size does not.
        pnlControleAb20.setBounds(2, 69, 473, 70);

        pnlControleAb25.setBorder(new TitledBorder(null, "Bens Patrimoniais", TitledBorder.LEADING, TitledBorder.TOP));
        pnlControleAb25.setLayout(null);

        labelAb25codigoIni.setText("Inicial");
        pnlControleAb25.add(labelAb25codigoIni);
        labelAb25codigoIni.setBounds(new Rectangle(new Point(12, 18), labelAb25codigoIni.getPreferredSize()));

        nvgAb25codigoIni.setMaxLength(10);
        pnlControleAb25.add(nvgAb25codigoIni);
        nvgAb25codigoIni.setBounds(48, 15, 99, nvgAb25codigoIni.getPreferredSize().height);

        lblAb25nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlControleAb25.add(lblAb25nomeIni);
        lblAb25nomeIni.setBounds(152, 15, 268, 20);

        labelAb25codigoFin.setText("Final");
        pnlControleAb25.add(labelAb25codigoFin);
        labelAb25codigoFin.setBounds(new Rectangle(new Point(12, 43), labelAb25codigoFin.getPreferredSize()));

        nvgAb25codigoFin.setMaxLength(10);
        pnlControleAb25.add(nvgAb25codigoFin);
        nvgAb25codigoFin.setBounds(48, 40, 99, nvgAb25codigoFin.getPreferredSize().height);

        lblAb25nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlControleAb25.add(lblAb25nomeFin);
        lblAb25nomeFin.setBounds(152, 40, 268, 20);

        pnlControleAb25.add(btlAb25);
        btlAb25.setBounds(424, 21, 40, 31);

        Dimension dimensionAb25 = new Dimension();
        for (int i = 0; i < pnlControleAb25.getComponentCount(); i++) {
        	Rectangle bounds = pnlControleAb25.getComponent(i).getBounds();
        	dimensionAb25.width = Math.max(bounds.x + bounds.width, dimensionAb25.width);
        	dimensionAb25.height = Math.max(bounds.y + bounds.height, dimensionAb25.height);
        }
        Insets insetsAb25 = pnlControleAb25.getInsets();
        dimensionAb25.width += insetsAb25.right;
        dimensionAb25.height += insetsAb25.bottom;
        pnlControleAb25.setMinimumSize(dimensionAb25);
        pnlControleAb25.setPreferredSize(dimensionAb25);
        contentPane.add(pnlControleAb25);
        // The Ab25 panel sits at the top (y 2 to 70), above the Ab20 panel.
        pnlControleAb25.setBounds(2, 2, 473, 68);

        label1.setText("Excluir lançamentos efetuados até");
        contentPane.add(label1);
        // Label and date field share one row under both panels; the label's y is a few pixels
        // lower so its text lines up with the taller field.
        label1.setBounds(new Rectangle(new Point(5, 155), label1.getPreferredSize()));
        contentPane.add(txtData);
        txtData.setBounds(176, 148, 99, txtData.getPreferredSize().height);

        btnExcluir.setText("Excluir");
        btnExcluir.setMnemonic('E');
        // The anonymous listener only forwards to btnExcluirActionPerformed, so the deletion logic
        // lives in one method.
        btnExcluir.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent e) {
        		btnExcluirActionPerformed(e);
        	}
        });
        contentPane.add(btnExcluir);
        btnExcluir.setBounds(385, 144, 87, 24);

        // The same extent calculation is run on the content pane so pack can size the window. For
        // example the panels end at 2+473=475 across and btnExcluir at 144+24=168 down, so the
        // content is at least 475x168 before insets.
        final Dimension dimensionContentPane = new Dimension();
        for (int i = 0; i < contentPane.getComponentCount(); i++) {
        	Rectangle bounds = contentPane.getComponent(i).getBounds();
        	dimensionContentPane.width = Math.max(bounds.x + bounds.width, dimensionContentPane.width);
        	dimensionContentPane.height = Math.max(bounds.y + bounds.height, dimensionContentPane.height);
        }
        Insets insetsContentPane = contentPane.getInsets();
        dimensionContentPane.width += insetsContentPane.right;
        dimensionContentPane.height += insetsContentPane.bottom;
        contentPane.setMinimumSize(dimensionContentPane);
        contentPane.setPreferredSize(dimensionContentPane);
        // pack reads the preferred size set just above, so it must follow setPreferredSize.
        pack();

        setLocationRelativeTo(getOwner());

        // The initial and final controls both bind to "ab25codigo" and "ab25nome", so each one
        // fills its own name label from the code typed in its own field.
        controleAb25Ini = new ControleDeNavegacao(Ab25.class);
        controleAb25Ini.adicionaComponente(nvgAb25codigoIni, "ab25codigo");
        controleAb25Ini.adicionaComponente(lblAb25nomeIni, "ab25nome");

        controleAb25Fin = new ControleDeNavegacao(Ab25.class);
        controleAb25Fin.adicionaComponente(nvgAb25codigoFin, "ab25codigo");
        controleAb25Fin.adicionaComponente(lblAb25nomeFin, "ab25nome");
        // Columns are given as "property;header" strings. Both range controls are passed so that
        // getWhereInicialFinal can later build a where clause from the initial and final codes.
        btlAb25.configurarButtonList(this, "Bens Patrimoniais",
        		 				   	new String[]{"ab25codigo;Código","ab25nome;Nome"},
        		 				   	controleAb25Ini,controleAb25Fin);

        controleAb20Ini = new ControleDeNavegacao(Ab20.class);
        controleAb20Ini.adicionaComponente(nvgAb20codigoIni, "ab20codigo");
        controleAb20Ini.adicionaComponente(lblAb20nomeIni, "ab20nome");

        controleAb20Fin = new ControleDeNavegacao(Ab20.class);
        controleAb20Fin.adicionaComponente(nvgAb20codigoFin, "ab20codigo");
        controleAb20Fin.adicionaComponente(lblAb20nomeFin, "ab20nome");
        btlAb20.configurarButtonList(this, "Centros de Custo",
        		 				   	new String[]{"ab20codigo;Código","ab20nome;Nome"},
        		 				   	controleAb20Ini,controleAb20Fin);

        txtData.setExibeDefault(true);


        // Focus starts on the first Ab25 field and then moves top to bottom: Ab25 range, Ab20
        // range, date, button.
        super.setComponenteFocoInicial(nvgAb25codigoIni);

        super.setFocusOrder(nvgAb25codigoIni,nvgAb25codigoFin,nvgAb20codigoIni,nvgAb20codigoFin,txtData,btnExcluir);
    }
    /**
     * Links each initial control to its matching final control, one pair for Ab25 and one for
     * Ab20.
     */
    protected void windowLoad() {
    	ControleDeNavegacao.inicialFinal(controleAb25Ini,controleAb25Fin);
    	ControleDeNavegacao.inicialFinal(controleAb20Ini,controleAb20Fin);
    }
    private void btnExcluirActionPerformed(ActionEvent e) {
    	try {

    		// Only the value 1 cancels. Any other value returned by the question dialog goes on to
    		// the deletion.
    		int opc = Mensagem.exibirMensagem("Confirma exclusão dos lançamentos?",TipoMensagem.QUESTION);

    		// 1 = resposta negativa
    		if (opc == 1)
    			return;

    		// The success message appears only when iniciaExecucao returns true. execucao returns
    		// true once excluirLancamentos has finished without throwing.
    		if (new MultitecSwingThread("Aguarde... ", false) {
					public boolean execucao() throws Exception,
							ThreadCanceladaException {
						// A business object is taken from the factory on every click. It gets the
						// thread's control before the deletion call so it can work with this
						// thread while it runs.
						SMR0302BO smr0302BO = ProcessoMultitec.factory.getSMR0302BO();
						smr0302BO.setControleThread(getControleThread());
						// Argument order is Ab25 where clause, Ab20 where clause, then cutoff
						// date; swapping the two ButtonLists would filter the wrong fields.
						smr0302BO.excluirLancamentos(btlAb25.getWhereInicialFinal(),
													 btlAb20.getWhereInicialFinal(),
													 txtData.getValorDate());
						return true;
					}
    		}.iniciaExecucao())
    			Mensagem.exibirMensagem("Lançamentos excluídos com sucesso.");

    	} catch (ValidacaoException ve) {
    		// Validation failures are shown as a warning message, and this catch must come before
    		// the general one. Any other exception goes to TelaErro with a generic deletion error
    		// text.
    		Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
    	} catch (Exception ex) {
    		TelaErro.trataErro(ex,"Erro ao excluir lançamentos.");
        }
    }
	/**
	 * Accessors return the form's own component instances, so callers that change them change what
	 * this window shows.
	 */
	public Panel getPnlControleAb20() {
		return pnlControleAb20;
	}
	public Label getLabelAb20codigoIni() {
		return labelAb20codigoIni;
	}
	public TextFieldNavegacao getNvgAb20codigoIni() {
		return nvgAb20codigoIni;
	}
	public Label getLblAb20nomeIni() {
		return lblAb20nomeIni;
	}
	public Label getLabelAb20codigoFin() {
		return labelAb20codigoFin;
	}
	public TextFieldNavegacao getNvgAb20codigoFin() {
		return nvgAb20codigoFin;
	}
	public Label getLblAb20nomeFin() {
		return lblAb20nomeFin;
	}
	public ButtonList getBtlAb20() {
		return btlAb20;
	}
	public Panel getPnlControleAb25() {
		return pnlControleAb25;
	}
	public Label getLabelAb25codigoIni() {
		return labelAb25codigoIni;
	}
	public TextFieldNavegacao getNvgAb25codigoIni() {
		return nvgAb25codigoIni;
	}
	public Label getLblAb25nomeIni() {
		return lblAb25nomeIni;
	}
	public Label getLabelAb25codigoFin() {
		return labelAb25codigoFin;
	}
	public TextFieldNavegacao getNvgAb25codigoFin() {
		return nvgAb25codigoFin;
	}
	public Label getLblAb25nomeFin() {
		return lblAb25nomeFin;
	}
	public ButtonList getBtlAb25() {
		return btlAb25;
	}
	public Label getLabel1() {
		return label1;
	}
	public TextFieldData getTxtData() {
		return txtData;
	}
	public Button getBtnExcluir() {
		return btnExcluir;
	}
}
