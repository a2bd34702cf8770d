/*
 * Collects a CFOP code range, a date period and an entry/exit choice, then asks a business object
 * to build a summary of postings grouped by CFOP and ICMS rate. Construction builds an
 * absolute-positioned form and binds each code field and its description label to its own Ab13
 * navigation controller. windowLoad pairs those controllers, and printing adds title and period
 * parameters before running the query inside a MultitecSwingThread. The radio buttons only rewrite
 * the report name field, which printing later reads as the report title.
 */
package sam.cliente.swing.tarefas.slf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.slf.SLF4007BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab13;

/**
 * Report screen built on TelaRelatorio, which supplies the report name field, the parameter map
 * and the print hooks used below.
 */
public class SLF4007 extends TelaRelatorio {
	private Panel pnlControleAa82;
	private Label lblCfopI;
	private TextFieldNavegacao nvgAb13Ini;
	private Label lblCfopF;
	private TextFieldNavegacao nvgAb13Fin;
	private ButtonList btlAb13;
	private Label lblAb13descrI;
	private Label lblAb13descrF;
	private Panel panel3;
	private RadioButton rdoEntrada;
	private RadioButton rdoSaida;
	private Panel pnlPerido;
	private Label label3;
	private Label label4;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	
	/**
	 * Controllers for the start and end of the CFOP range. They are created in initComponents and
	 * shared with btlAb13.
	 */
	private ControleDeNavegacao controleAb13Ini;
	private ControleDeNavegacao controleAb13Fin;
	
	/**
	 * The name is set after initComponents so that it matches rdoEntrada, which starts selected.
	 * This means the title already agrees with operation code 0 before any radio is clicked.
	 */
	public SLF4007(Frame pai) {
		super(pai);
		setTitle("SLF4007 - Resumo dos Lançamentos por CFOP e Alíquota de ICMS");
		initComponents();
		
		super.getTxtNomeRelatorio().setValor("Resumo dos Lançamentos por CFOP e Alíquota de ICMS - Entradas");
	}
	
    protected void initComponents() {
        pnlControleAa82 = new Panel();
        lblCfopI = new Label();
        nvgAb13Ini = new TextFieldNavegacao();
        lblCfopF = new Label();
        nvgAb13Fin = new TextFieldNavegacao();
        btlAb13 = new ButtonList();
        lblAb13descrI = new Label();
        lblAb13descrF = new Label();
        panel3 = new Panel();
        rdoEntrada = new RadioButton();
        rdoSaida = new RadioButton();
        pnlPerido = new Panel();
        label3 = new Label();
        label4 = new Label();
        txtDataInicial = new TextFieldData();
        txtDataFinal = new TextFieldData();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout, every child is placed by its setBounds call, so the preferred sizes
        // have to be computed by hand further down.
        contentPane.setLayout(null);

        //======== pnlControleAa82 ========
        {
            pnlControleAa82.setBorder(new TitledBorder(null, "CFOP", TitledBorder.LEADING, TitledBorder.TOP));
            pnlControleAa82.setLayout(null);

            //---- lblCfopI ----
            lblCfopI.setText("Inicial");
            pnlControleAa82.add(lblCfopI);
            lblCfopI.setBounds(new Rectangle(new Point(8, 23), lblCfopI.getPreferredSize()));

            //---- nvgAb13Ini ----
            nvgAb13Ini.setMaxLength(4);
            pnlControleAa82.add(nvgAb13Ini);
            nvgAb13Ini.setBounds(38, 17, 59, nvgAb13Ini.getPreferredSize().height);

            //---- lblCfopF ----
            lblCfopF.setText("Final");
            pnlControleAa82.add(lblCfopF);
            lblCfopF.setBounds(new Rectangle(new Point(8, 47), lblCfopF.getPreferredSize()));

            //---- nvgAb13Fin ----
            nvgAb13Fin.setMaxLength(4);
            pnlControleAa82.add(nvgAb13Fin);
            nvgAb13Fin.setBounds(38, 41, 59, nvgAb13Fin.getPreferredSize().height);
            pnlControleAa82.add(btlAb13);
            // The list button sits just right of the 420-pixel description labels, which end at
            // x=520.
            btlAb13.setBounds(524, 22, 40, 31);

            //---- lblAb13descrI ----
            lblAb13descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa82.add(lblAb13descrI);
            lblAb13descrI.setBounds(100, 17, 420, 20);

            //---- lblAb13descrF ----
            lblAb13descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa82.add(lblAb13descrF);
            lblAb13descrF.setBounds(100, 41, 420, 20);

            //---- Calcula o tamanho do pnlControleAa82 ----
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < pnlControleAa82.getComponentCount(); i++) {
                Rectangle bounds = pnlControleAa82.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlControleAa82.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlControleAa82.setMinimumSize(preferredSize);
            pnlControleAa82.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlControleAa82);
        // These fixed bounds decide the panel's real size inside the null-layout content pane; the
        // preferred size computed above does not.
        pnlControleAa82.setBounds(3, 2, 571, 70);

        //======== panel3 ========
        {
            panel3.setBorder(new TitledBorder(null, "Operação", TitledBorder.LEADING, TitledBorder.TOP));
            panel3.setLayout(null);

            //---- rdoEntrada ----
            rdoEntrada.setText("Entrada");
            rdoEntrada.setSelectDefault(true);
            rdoEntrada.setSelected(true);
            // Both radio buttons call comporTitulo, so the report name follows the selected
            // operation.
            rdoEntrada.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    rdoEntradaActionPerformed(e);
                }
            });
            panel3.add(rdoEntrada);
            rdoEntrada.setBounds(10, 20, rdoEntrada.getPreferredSize().width, 17);

            //---- rdoSaida ----
            rdoSaida.setText("Saída");
            rdoSaida.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    rdoSaidaActionPerformed(e);
                }
            });
            panel3.add(rdoSaida);
            rdoSaida.setBounds(10, 45, rdoSaida.getPreferredSize().width, 17);

            //---- Calcula o tamanho do panel3 ----
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < panel3.getComponentCount(); i++) {
                Rectangle bounds = panel3.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = panel3.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel3.setMinimumSize(preferredSize);
            panel3.setPreferredSize(preferredSize);
        }
        contentPane.add(panel3);
        // Placed right of pnlPerido, which spans x 3 to 146, in the same row starting at y=72.
        panel3.setBounds(150, 72, 80, 72);

        //======== pnlPerido ========
        {
            pnlPerido.setBorder(new TitledBorder(null, "Período", TitledBorder.LEADING, TitledBorder.TOP));
            pnlPerido.setLayout(null);

            //---- label3 ----
            label3.setText("Inicial");
            pnlPerido.add(label3);
            label3.setBounds(6, 23, label3.getPreferredSize().width, 13);

            //---- label4 ----
            label4.setText("Final");
            pnlPerido.add(label4);
            label4.setBounds(6, 50, label4.getPreferredSize().width, 13);
            pnlPerido.add(txtDataInicial);
            txtDataInicial.setBounds(35, 16, 100, txtDataInicial.getPreferredSize().height);
            pnlPerido.add(txtDataFinal);
            txtDataFinal.setBounds(35, 43, 100, txtDataFinal.getPreferredSize().height);

            //---- Calcula o tamanho do pnlPerido ----
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < pnlPerido.getComponentCount(); i++) {
                Rectangle bounds = pnlPerido.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlPerido.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlPerido.setMinimumSize(preferredSize);
            pnlPerido.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlPerido);
        pnlPerido.setBounds(3, 72, 143, 72);

        //---- Calcula o tamanho do this ----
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
        
        // pack runs before setLocationRelativeTo so that centering on the owner uses the final
        // window size.
        pack();
        setLocationRelativeTo(getOwner());
        
        //agrupa os botões de operação
        ButtonGroup bg = new ButtonGroup();
        bg.add(rdoEntrada);
        bg.add(rdoSaida);
        
        //Exibem a data padrões
        txtDataInicial.setExibeDefault(true);
        txtDataFinal.setExibeDefault(true);
        
        //gerenciador utilizado pelo controle de navegação
        controleAb13Ini = new ControleDeNavegacao(Ab13.class);
        controleAb13Ini.adicionaComponente(nvgAb13Ini, "ab13codigo");
        controleAb13Ini.adicionaComponente(lblAb13descrI, "ab13descr");
        controleAb13Fin = new ControleDeNavegacao(Ab13.class);
        controleAb13Fin.adicionaComponente(nvgAb13Fin, "ab13codigo");
        controleAb13Fin.adicionaComponente(lblAb13descrF, "ab13descr");
        //Configurar a buttonList
        btlAb13.configurarButtonList(this, "CFOP", new String[]{"ab13codigo;Código", "ab13descr;Descrição"}, controleAb13Ini, controleAb13Fin);
        
        setComponenteFocoInicial(nvgAb13Ini);
        // Focus moves through the range, then the dates, then the operation choice.
        setFocusOrder(nvgAb13Ini, nvgAb13Fin, txtDataInicial, txtDataFinal, rdoEntrada, rdoSaida);
	}

	@Override
	protected void windowLoad() {
		// Links the start and end controllers as one range once the window is loading.
		ControleDeNavegacao.inicialFinal(controleAb13Ini, controleAb13Fin);
	}
	
	@Override
	protected void executaImprimir() throws Exception {
		// The title comes from the report name field at print time, so it carries the
		// Entradas/Saídas suffix written by comporTitulo.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		// The period line uses the fields' raw text, so the dates print exactly as they are shown.
		super.addParametro("PERIODO", "Período: "+txtDataInicial.getText()+" a "+txtDataFinal.getText());
		
		MultitecSwingThread mst = new MultitecSwingThread("Aguarde... Carregando os dados", false) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// Hands the thread's control object to the business object before the query runs.
				SLF4007BO bo = ProcessoMultitec.factory.getSLF4007BO();
				bo.setControleThread(getControleThread());
				// The operation code is 0 when Entrada is selected and 1 otherwise. The CFOP
				// filter comes from btlAb13 for both range bounds, and getParametros already holds
				// TITULO_RELATORIO and PERIODO, added above. The result is stored in print.
				print = bo.getResumo(rdoEntrada.isSelected()? 0 : 1, txtDataInicial.getValorDate(), txtDataFinal.getValorDate(), btlAb13.getWhereInicialFinal(), getParametros());

				// Returns true after the result has been stored in print.
				return true;
			}
		};
		
		// The query and the assignment to print only happen once this call starts the thread.
		mst.iniciaExecucao();
	}
	
	private void rdoEntradaActionPerformed(ActionEvent e) {
		comporTitulo();
	}
	
	private void rdoSaidaActionPerformed(ActionEvent e) {
		comporTitulo();
	}
	
	/**
	 * Rebuilds the whole name from a fixed prefix plus a suffix chosen by rdoEntrada. Any text
	 * typed into the name field is therefore replaced whenever a radio button fires, for example "
	 * - Saídas" after clicking rdoSaida.
	 */
	private void comporTitulo() {
		StringBuilder sb = new StringBuilder();
		
		sb.append("Resumo dos Lançamentos por CFOP e Alíquota de ICMS");
		if(rdoEntrada.isSelected()){
			sb.append(" - Entradas");
		}else{
			sb.append(" - Saídas");
		}
		
		super.getTxtNomeRelatorio().setValor(sb.toString());
	}

	/**
	 * Accessors from here on return the live components and controllers built in initComponents,
	 * so callers act on the same instances the form shows.
	 */
	public ButtonList getBtlAb13() {
		return btlAb13;
	}
	
	public ControleDeNavegacao getControleAb13Fin() {
		return controleAb13Fin;
	}
	
	public ControleDeNavegacao getControleAb13Ini() {
		return controleAb13Ini;
	}
	
	public Label getLabel3() {
		return label3;
	}
	
	public Label getLabel4() {
		return label4;
	}
	
	public Label getLblCfopF() {
		return lblCfopF;
	}
	
	public Label getLblCfopI() {
		return lblCfopI;
	}
	
	public Label getLblAb13descrF() {
		return lblAb13descrF;
	}
	
	public Label getLblAb13descrI() {
		return lblAb13descrI;
	}
	
	public TextFieldNavegacao getNvgAb13Fin() {
		return nvgAb13Fin;
	}
	
	public TextFieldNavegacao getNvgAb13Ini() {
		return nvgAb13Ini;
	}
	
	public Panel getPanel3() {
		return panel3;
	}
	
	public Panel getPnlControleAa82() {
		return pnlControleAa82;
	}
	
	public Panel getPnlPerido() {
		return pnlPerido;
	}
	
	public RadioButton getRdoEntrada() {
		return rdoEntrada;
	}
	
	public RadioButton getRdoSaida() {
		return rdoSaida;
	}
	
	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}
	
	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}
}
