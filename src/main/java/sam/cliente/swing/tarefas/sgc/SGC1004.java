/*
 * Builds and runs a dialog that collects the options for a trial-balance report and hands them to
 * a business object that fills it. The options are an account range, a month/year period, diary
 * page numbering and several print choices. The constructor lays out fixed-position widgets.
 * windowLoad then seeds the dates and the degree grid from system parameters, and first makes the
 * user refresh the accounting totals if a flag asks for it. executaImprimir adds report parameters
 * on the calling thread, then fills the inherited print field in a background thread and records
 * its page count in numPaginasRelatorio. posImprimir, registered as the print listener, uses that
 * count to move the stored last diary page forward after a real print.
 */
package sam.cliente.swing.tarefas.sgc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sgc.SGC1004BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.listners.PrintEvent;
import sam.cliente.swing.kernel.componentes.listners.ReportPrintListener;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab21;

/**
 * Tela de Balancete de Verificação (SGC1004)
 */

public class SGC1004 extends TelaRelatorio
{
	/**
	 * Panel holding the initial and final account code fields, their name labels and the range
	 * button list.
	 */
	private Panel pnlControleAb21;
	private Label labelAb21codigoIni;
	private TextFieldNavegacao nvgAb21codigoIni;
	private Label lblAb21nomeIni;
	private Label labelAb21codigoFin;
	private TextFieldNavegacao nvgAb21codigoFin;
	private Label lblAb21nomeFin;
	private ButtonList btlAb21;
	private Panel pnlTxtData;
    private Label lblDataIni;
    private TextFieldData txtDataIni;
    private Label lblDataFim;
    private TextFieldData txtDataFim;
    private Panel panel3;
    private CheckBox chkDiario;
    private Label label6;
    private TextFieldInteger txtPagina;
    private ScrollPane scrollPane2;
    private Spread sprGrauAtualizado;
    private Panel panel5;
    private RadioButton rdoPagina;
    private RadioButton rdoFolha;
    private CheckBox chkMovimentacaoMes;
    private CheckBox chkOrdemAlfabetica;
    private Panel panel1;
    private RadioButton rdoAcumulados;
    private RadioButton rdoAcumAntesEncer;
    private CheckBox chkImpCtaRef;
    private CheckBox chkSaltarPagina;
    private Panel panel2;
    private RadioButton rdoAnalitico;
    private RadioButton rdoSintetico;
    
    /**
     * Navigation control for the initial account: it links the code field to ab21codigo and the
     * name label to ab21nome (see initComponents).
     */
    private ControleDeNavegacao controleAb21Ini;
    /**
     * Same binding as controleAb21Ini, for the final account of the range.
     */
    private ControleDeNavegacao controleAb21Fin;
    /**
     * DAO used to read system parameters by name and module ("SGC"), such as dates, flags and the
     * last diary page.
     */
    private Ab01DAO ab01Dao;
    
    /**
     * Page count of the last report generated, written inside the worker thread of executaImprimir
     * and read by posImprimir; null until a report has been generated.
     */
    private Integer numPaginasRelatorio;
		
	/**
	 * Construtor padrão
	 */
	public SGC1004(Frame pai)
	{
		// The parent frame must reach the superclass before any widget is built; resizing is
		// disabled afterwards because every widget sits at fixed coordinates that would not
		// reflow.
		super(pai);
		setTitle("SGC1004 - Balancete de Verificação");
		initComponents();
		setResizable(false);
	}
	
	/**
	 * Creates every widget, places it with absolute bounds, then derives panel sizes, packs,
	 * groups the radio buttons and binds the navigation controls. The sizing blocks must run after
	 * all children of a container are added and bounded, and pack() must follow them.
	 */
	protected void initComponents()
	{
	   pnlControleAb21 = new Panel();
	   labelAb21codigoIni = new Label();
	   nvgAb21codigoIni = new TextFieldNavegacao();
	   lblAb21nomeIni = new Label();
	   labelAb21codigoFin = new Label();
	   nvgAb21codigoFin = new TextFieldNavegacao();
	   lblAb21nomeFin = new Label();
       btlAb21 = new ButtonList();
       pnlTxtData = new Panel();
       lblDataIni = new Label();
       txtDataIni = new TextFieldData();
       lblDataFim = new Label();
       txtDataFim = new TextFieldData();
       panel3 = new Panel();
       chkDiario = new CheckBox();
       label6 = new Label();
       txtPagina = new TextFieldInteger();
       scrollPane2 = new ScrollPane();
       sprGrauAtualizado = new Spread();
       panel5 = new Panel();
       rdoPagina = new RadioButton();
       rdoFolha = new RadioButton();
       chkMovimentacaoMes = new CheckBox();
       chkOrdemAlfabetica = new CheckBox();
       panel1 = new Panel();
       rdoAcumulados = new RadioButton();
       rdoAcumAntesEncer = new RadioButton();
       chkImpCtaRef = new CheckBox();
       chkSaltarPagina = new CheckBox();
       panel2 = new Panel();
       rdoAnalitico = new RadioButton();
       rdoSintetico = new RadioButton();

       //======== this ========
       Container contentPane = getContentPane();
       // With a null layout each child is placed only by setBounds, so each container's preferred
       // size has to be computed by hand further down.
       contentPane.setLayout(null);

       //======== pnlControleAb21 ========
       {
           pnlControleAb21.setBorder(new TitledBorder(null, "Plano de Contas", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
           pnlControleAb21.setLayout(null);

           //---- labelAb21codigoIni ----
           labelAb21codigoIni.setText("Inicial");
           pnlControleAb21.add(labelAb21codigoIni);
           labelAb21codigoIni.setBounds(new Rectangle(new Point(11, 23), labelAb21codigoIni.getPreferredSize()));
           // Account codes are limited to 11 characters in both range fields.
           nvgAb21codigoIni.setMaxLength(11);
           pnlControleAb21.add(nvgAb21codigoIni);
           nvgAb21codigoIni.setBounds(41, 17, 106,nvgAb21codigoIni.getPreferredSize().height);

           //---- lblAb21nomeIni ----
           lblAb21nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
           pnlControleAb21.add(lblAb21nomeIni);
           lblAb21nomeIni.setBounds(152, 17, 358, 20);

           //---- labelAb21codigoFin ----
           labelAb21codigoFin.setText("Final");
           pnlControleAb21.add(labelAb21codigoFin);
           labelAb21codigoFin.setBounds(new Rectangle(new Point(11, 48), labelAb21codigoFin.getPreferredSize()));
           nvgAb21codigoFin.setMaxLength(11);
           pnlControleAb21.add(nvgAb21codigoFin);
           nvgAb21codigoFin.setBounds(41, 42, 106,nvgAb21codigoFin.getPreferredSize().height);
           

           //---- lblAb21nomeFin ----
           lblAb21nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
           pnlControleAb21.add(lblAb21nomeFin);
           lblAb21nomeFin.setBounds(152, 42, 358, 20);
           
           pnlControleAb21.add(btlAb21);
           btlAb21.setBounds(515, 23, 40, 31);

           //---- calcula dimensões necessárias ao pnlControleAb21 ----
           {
               // Preferred and minimum size become the farthest right and bottom edge of any child
               // plus the right and bottom insets. For example btlAb21 ends at x 515+40 = 555, so
               // the width is 555 plus insets.right. The initial Insets value is discarded once
               // getInsets() is read.
               Insets in = new Insets(0, 0, 0, 0);
               Dimension dim = new Dimension();
               for (int xe = 0; xe < pnlControleAb21.getComponentCount(); xe++)
               {
                   Rectangle bounds = pnlControleAb21.getComponent(xe).getBounds();
                   dim.width = Math.max(bounds.x + bounds.width, dim.width);
                   dim.height = Math.max(bounds.y + bounds.height, dim.height);
               }

               in = pnlControleAb21.getInsets();
               dim.width += in.right;
               dim.height += in.bottom;
               pnlControleAb21.setMinimumSize(dim);
               pnlControleAb21.setPreferredSize(dim);
           }
       }
       contentPane.add(pnlControleAb21);
       // Placement in the content pane comes from these bounds (564 x 70), not from the preferred
       // size computed above.
       pnlControleAb21.setBounds(5, 2, 564, 70);

       //======== pnlTxtData ========
       {
           pnlTxtData.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
           pnlTxtData.setLayout(null);

           //---- lblDataIni ----
           lblDataIni.setText("Inicial");
           pnlTxtData.add(lblDataIni);
           lblDataIni.setBounds(new Rectangle(new Point(11, 22), lblDataIni.getPreferredSize()));

           //---- txtDataIni ----
           txtDataIni.setText("01/1900");
           pnlTxtData.add(txtDataIni);
           txtDataIni.setBounds(41, 19, 86, txtDataIni.getPreferredSize().height);

           //---- lblDataFim ----
           lblDataFim.setText("Final");
           pnlTxtData.add(lblDataFim);
           lblDataFim.setBounds(new Rectangle(new Point(11, 45), lblDataFim.getPreferredSize()));

           //---- txtDataFim ----
           txtDataFim.setText("01/1900");
           // Leaving the final date re-runs the closing-balance rule, so the initial date keeps
           // following the final date while that option is on.
           txtDataFim.addFocusListener(new FocusAdapter() {
               @Override
public void focusLost(FocusEvent e) {
                   txtDataFimFocusLost(e);
               }
           });
           pnlTxtData.add(txtDataFim);
           txtDataFim.setBounds(41, 42, 86, txtDataFim.getPreferredSize().height);

           //---- calcula dimensões necessárias ao pnlTxtData ----
           {
               // Same edge-extent sizing as the account panel; here txtDataIni ends at x 41+86 =
               // 127.
               Insets in = new Insets(0, 0, 0, 0);
               Dimension dim = new Dimension();
               for (int xe = 0; xe < pnlTxtData.getComponentCount(); xe++)
               {
                   Rectangle bounds = pnlTxtData.getComponent(xe).getBounds();
                   dim.width = Math.max(bounds.x + bounds.width, dim.width);
                   dim.height = Math.max(bounds.y + bounds.height, dim.height);
               }

               in = pnlTxtData.getInsets();
               dim.width += in.right;
               dim.height += in.bottom;
               pnlTxtData.setMinimumSize(dim);
               pnlTxtData.setPreferredSize(dim);
           }
       }
       contentPane.add(pnlTxtData);
       pnlTxtData.setBounds(5, 74, 136, 70);

       //======== panel3 ========
       {
           panel3.setBorder(new TitledBorder(null, "Di\u00e1rio Cont\u00e1bil", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
           panel3.setLayout(null);

           //---- chkDiario ----
           chkDiario.setText("Anexar Balancete ao Di\u00e1rio");
           chkDiario.setHorizontalTextPosition(SwingConstants.LEFT);
           // Ticking or unticking the diary option reloads or clears the last page number in
           // txtPagina.
           chkDiario.addActionListener(new ActionListener() {
               @Override
public void actionPerformed(ActionEvent e) {
                   chkDiarioActionPerformed(e);
               }
           });
           panel3.add(chkDiario);
           chkDiario.setBounds(new Rectangle(new Point(7, 18), chkDiario.getPreferredSize()));

           //---- label6 ----
           label6.setText("\u00daltima P\u00e1gina Utilizada");
           panel3.add(label6);
           label6.setBounds(new Rectangle(new Point(7, 47), label6.getPreferredSize()));

           //---- txtPagina ----
           txtPagina.setMaxValue(9999L);
           // Page counter capped at 9999; its value becomes NUM_PAGINAS and is the base that
           // posImprimir adds to.
           panel3.add(txtPagina);
           txtPagina.setBounds(123, 41, 36, 20);

           //---- calcula dimensões necessárias ao panel3 ----
           {
               // Same sizing rule; txtPagina gives the right edge 123+36 = 159 and bottom 41+20 =
               // 61, before insets.
               Insets in = new Insets(0, 0, 0, 0);
               Dimension dim = new Dimension();
               for (int xe = 0; xe < panel3.getComponentCount(); xe++)
               {
                   Rectangle bounds = panel3.getComponent(xe).getBounds();
                   dim.width = Math.max(bounds.x + bounds.width, dim.width);
                   dim.height = Math.max(bounds.y + bounds.height, dim.height);
               }

               in = panel3.getInsets();
               dim.width += in.right;
               dim.height += in.bottom;
               panel3.setMinimumSize(dim);
               panel3.setPreferredSize(dim);
           }
       }
       contentPane.add(panel3);
       panel3.setBounds(142, 74, 170, 70);

       //======== scrollPane2 ========
       {

           //---- sprGrauAtualizado ----
           scrollPane2.setViewportView(sprGrauAtualizado);
       }
       contentPane.add(scrollPane2);
       // Grid at the right of the window listing the fifth-degree entries read in windowLoad.
       scrollPane2.setBounds(573, 9, 104, 133);

       //======== panel5 ========
       {
           panel5.setBorder(new TitledBorder(null, "Impress\u00e3o por", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
           panel5.setLayout(null);

           //---- rdoPagina ----
           rdoPagina.setText("P\u00e1gina");
           rdoPagina.setSelected(true);
           rdoPagina.setSelectDefault(true);
           panel5.add(rdoPagina);
           rdoPagina.setBounds(new Rectangle(new Point(10, 19), rdoPagina.getPreferredSize()));

           //---- rdoFolha ----
           rdoFolha.setText("Folha");
           panel5.add(rdoFolha);
           rdoFolha.setBounds(new Rectangle(new Point(10, 42), rdoFolha.getPreferredSize()));

           //---- calcula dimensões necessárias ao panel5 ----
           {
               // Same sizing rule for the "Página"/"Folha" choice panel.
               Insets in = new Insets(0, 0, 0, 0);
               Dimension dim = new Dimension();
               for (int xe = 0; xe < panel5.getComponentCount(); xe++)
               {
                   Rectangle bounds = panel5.getComponent(xe).getBounds();
                   dim.width = Math.max(bounds.x + bounds.width, dim.width);
                   dim.height = Math.max(bounds.y + bounds.height, dim.height);
               }

               in = panel5.getInsets();
               dim.width += in.right;
               dim.height += in.bottom;
               panel5.setMinimumSize(dim);
               panel5.setPreferredSize(dim);
           }
       }
       contentPane.add(panel5);
       panel5.setBounds(311, 74, 105, 70);

       //---- chkMovimentacaoMes ----
       chkMovimentacaoMes.setText("Movimenta\u00e7\u00e3o do m\u00eas");
       contentPane.add(chkMovimentacaoMes);
       chkMovimentacaoMes.setBounds(146, 145, 159, 18);

       //---- chkOrdemAlfabetica ----
       chkOrdemAlfabetica.setText("Ordem alfab\u00e9tica de contas");
       contentPane.add(chkOrdemAlfabetica);
       chkOrdemAlfabetica.setBounds(311, 145, 194, 18);

       //======== panel1 ========
       {
           panel1.setBorder(new TitledBorder(null, "Origem dos Valores", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
           panel1.setLayout(null);

           //---- rdoAcumulados ----
           rdoAcumulados.setText("Saldos correntes");
           // Default origin; its listener re-enables the initial date that the closing-balance
           // option disables.
           rdoAcumulados.setSelectDefault(true);
           rdoAcumulados.setSelected(true);
           rdoAcumulados.addItemListener(new ItemListener() {
               @Override
public void itemStateChanged(ItemEvent e) {
                   rdoAcumuladosItemStateChanged(e);
               }
           });
           panel1.add(rdoAcumulados);
           rdoAcumulados.setBounds(new Rectangle(new Point(7, 19), rdoAcumulados.getPreferredSize()));

           //---- rdoAcumAntesEncer ----
           rdoAcumAntesEncer.setText("Saldos de encerramento");
           // Selecting closing balances copies the final date into the initial date and locks it.
           rdoAcumAntesEncer.addItemListener(new ItemListener() {
               @Override
public void itemStateChanged(ItemEvent e) {
                   rdoAcumAntesEncerItemStateChanged(e);
               }
           });
           panel1.add(rdoAcumAntesEncer);
           rdoAcumAntesEncer.setBounds(new Rectangle(new Point(7, 42), rdoAcumAntesEncer.getPreferredSize()));

           //---- calcula dimensões necessárias ao panel1 ----
           {
               // Same sizing rule for the value-origin panel.
               Insets in = new Insets(0, 0, 0, 0);
               Dimension dim = new Dimension();
               for (int xe = 0; xe < panel1.getComponentCount(); xe++)
               {
                   Rectangle bounds = panel1.getComponent(xe).getBounds();
                   dim.width = Math.max(bounds.x + bounds.width, dim.width);
                   dim.height = Math.max(bounds.y + bounds.height, dim.height);
               }

               in = panel1.getInsets();
               dim.width += in.right;
               dim.height += in.bottom;
               panel1.setMinimumSize(dim);
               panel1.setPreferredSize(dim);
           }
       }
       contentPane.add(panel1);
       panel1.setBounds(418, 74, 151, 70);

       //---- chkImpCtaRef ----
       chkImpCtaRef.setText("Imprimir conta referencial");
       contentPane.add(chkImpCtaRef);
       chkImpCtaRef.setBounds(146, 170, 164, 18);

       //---- chkSaltarPagina ----
       chkSaltarPagina.setText("Saltar p\u00e1gina pelo grau 1 da conta");
       contentPane.add(chkSaltarPagina);
       chkSaltarPagina.setBounds(new Rectangle(new Point(311, 170), chkSaltarPagina.getPreferredSize()));

       //======== panel2 ========
       {
           panel2.setBorder(new TitledBorder(null, "Detalhamento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
           panel2.setLayout(null);

           //---- rdoAnalitico ----
           rdoAnalitico.setText("Anal\u00edtico");
           rdoAnalitico.setSelected(true);
           rdoAnalitico.setSelectDefault(true);
           panel2.add(rdoAnalitico);
           rdoAnalitico.setBounds(new Rectangle(new Point(5, 17), rdoAnalitico.getPreferredSize()));

           //---- rdoSintetico ----
           rdoSintetico.setText("Sint\u00e9tico");
           panel2.add(rdoSintetico);
           rdoSintetico.setBounds(new Rectangle(new Point(71, 17), rdoSintetico.getPreferredSize()));

           //---- calcula dimensões necessárias ao panel2 ----
           {
               // Same sizing rule for the detail panel.
               Insets in = new Insets(0, 0, 0, 0);
               Dimension dim = new Dimension();
               for (int xe = 0; xe < panel2.getComponentCount(); xe++)
               {
                   Rectangle bounds = panel2.getComponent(xe).getBounds();
                   dim.width = Math.max(bounds.x + bounds.width, dim.width);
                   dim.height = Math.max(bounds.y + bounds.height, dim.height);
               }

               in = panel2.getInsets();
               dim.width += in.right;
               dim.height += in.bottom;
               panel2.setMinimumSize(dim);
               panel2.setPreferredSize(dim);
           }
       }
       contentPane.add(panel2);
       panel2.setBounds(5, 142, 136, 46);

       //---- calcula dimensões necessárias ao contentPane ----
       {
           // The content pane gets the same edge-extent size so that pack() below sizes the window
           // to fit every panel; scrollPane2 ends at x 573+104 = 677.
           Insets in = new Insets(0, 0, 0, 0);
           Dimension dim = new Dimension();
           for (int xe = 0; xe < contentPane.getComponentCount(); xe++)
           {
               Rectangle bounds = contentPane.getComponent(xe).getBounds();
               dim.width = Math.max(bounds.x + bounds.width, dim.width);
               dim.height = Math.max(bounds.y + bounds.height, dim.height);
           }

           in = contentPane.getInsets();
           dim.width += in.right;
           dim.height += in.bottom;
           contentPane.setMinimumSize(dim);
           contentPane.setPreferredSize(dim);
       }

       //---- calcula dimensões necessárias ao this ----
       pack();
       
       // Centering relies on the size set by pack(), so it has to come after it.
       this.setLocationRelativeTo(this.getOwner());

       //---- radioButtons
       ButtonGroup rdoGrupo1 = new ButtonGroup();
       rdoGrupo1.add(rdoPagina);
       rdoGrupo1.add(rdoFolha);

       ButtonGroup rdoGrupo2 = new ButtonGroup();
       rdoGrupo2.add(rdoAcumulados);
       rdoGrupo2.add(rdoAcumAntesEncer);
       
       ButtonGroup rdoGrupo3 = new ButtonGroup();
       rdoGrupo3.add(rdoAnalitico);
       rdoGrupo3.add(rdoSintetico);
       
       //------ Inicializacao de atributo ------
	   this.ab01Dao = RootDAO.factory.getAb01DAO();
       // Single read-only column. Its name is also the key used by setValueAt in windowLoad and
       // getValorString in executaImprimir, so all three strings must match. With insert and
       // delete disabled, rows come only from windowLoad.
       this.sprGrauAtualizado.adicionaColuna(new ColunaString().setNome("5º Grau Atualizado").setEditavel(false));
       this.sprGrauAtualizado.setPermiteExclusao(false);
       this.sprGrauAtualizado.setPermiteInclusao(false);
       this.sprGrauAtualizado.configuraSpread();
       
       // Both range ends use their own control on Ab21, each with the same pair of field bindings.
       this.controleAb21Ini = new ControleDeNavegacao(Ab21.class);
       this.controleAb21Ini.adicionaComponente(this.nvgAb21codigoIni,"ab21codigo");
       this.controleAb21Ini.adicionaComponente(this.lblAb21nomeIni, "ab21nome");
       
       this.controleAb21Fin = new ControleDeNavegacao(Ab21.class);
       this.controleAb21Fin.adicionaComponente(this.nvgAb21codigoFin,"ab21codigo");
       this.controleAb21Fin.adicionaComponente(this.lblAb21nomeFin, "ab21nome");
       
       // The button list works with both controls; its getWhereInicialFinal() supplies the
       // account-range filter passed to the business object.
       this.btlAb21.configurarButtonList(this, "Plano de Contas", new String[]{"ab21codigo;Código","ab21nome;Nome"},this.controleAb21Ini,this.controleAb21Fin);
       
       // padrao mes/ano
       this.txtDataIni.setPattern(2);
       // Both period fields use the same pattern, so the values read back in executaImprimir carry
       // month and year only.
       this.txtDataFim.setPattern(2);
              
       //------ Listeners do componente especializado --------
       super.addReportPrintListener(new ReportPrintListener() {
		public void printExecute(PrintEvent e) {
			SGC1004.this.posImprimir(e);
		}
       });
       
       //------ Formatação do componente especializado --------
       super.getTxtNomeRelatorio().setMaxLength(40);
       super.getTxtNomeRelatorio().setValor("Balancete de Verificação");
       
       //------ Definicao de foco inicial e ordem de foco --------
       super.setComponenteFocoInicial(this.nvgAb21codigoIni);
       super.setFocusOrder
       (
    	 this.nvgAb21codigoIni,
    	 this.nvgAb21codigoFin,
    	 this.btlAb21,
    	 this.txtDataIni,
    	 this.txtDataFim,
    	 this.chkDiario,
    	 this.txtPagina,
    	 this.rdoPagina,
     	 this.rdoFolha,
    	 this.rdoAcumulados,
    	 this.rdoAcumAntesEncer,
    	 this.rdoAnalitico,
    	 this.rdoSintetico,
    	 this.chkMovimentacaoMes,
    	 this.chkOrdemAlfabetica,
    	 this.chkImpCtaRef,
    	 this.chkSaltarPagina
       );
     }
    
	/**
	 * Acao executada quando a janela for exibida
	 */
	@Override
	protected void windowLoad()
    {
		//------ inicializa componentes auxiliares -----------        
		ControleDeNavegacao.inicialFinal(this.controleAb21Ini, this.controleAb21Fin);
		
        // The DATAATUAL parameter of the SGC module seeds both ends of the period.
        Date dataAtual = this.ab01Dao.findOneDateByCcp("DATAATUAL", "SGC");

        this.txtDataIni.setValor(dataAtual);
        this.txtDataFim.setValor(dataAtual);
		
	  	// While ATUALIZARCTAS reads non-zero the user is asked to refresh the totals. Answering no
	  	// closes the dialog and skips the grid fill. Otherwise SGC0601 is shown and the flag is
	  	// read again, so the loop ends only on a zero flag or a refusal.
	  	while (this.ab01Dao.findOneDecimalByCcp("ATUALIZARCTAS", "SGC").compareTo(0.0) != 0) 
        {
			// 1 = resposta "nao"
			if (Mensagem.exibirMensagem("É necessário atualizar os acumulados contábeis. Deseja atualizar agora?",TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
			{
				this.dispose();
				return;
			}
			else
			{
				new SGC0601(this).setVisible(true);
			}
		}
  		// GRAU5ATUAL holds ';'-separated names, one grid row each; "A;B" yields rows 0 and 1. The
  		// counter follows addRow so each name lands in the row just added, and an empty string
  		// adds no rows.
  		StringTokenizer st = new StringTokenizer(this.ab01Dao.findOneStringByCcp("GRAU5ATUAL", "SGC"),";");
  		int contador = 0;
  		while (st.hasMoreTokens())
  		{
  			String nome = st.nextToken();
  			this.sprGrauAtualizado.addRow();
  			this.sprGrauAtualizado.setValueAt(nome,contador++,"5º Grau Atualizado");
  		}
  		// Every row starts selected, so by default all listed names go to the report; deselected
  		// rows are left out in executaImprimir.
  		this.sprGrauAtualizado.selectAll();
		
	}

	/**
	 * Acao que gera o relatorio de acordo com os valores informados na tela.
	 */
	@Override
	protected void executaImprimir() throws Exception
    {		
		// Derives the month before the initial date for the previous-balance heading. 03/2024
		// gives 02/2024; for January the lenient GregorianCalendar turns month -1 into December of
		// the prior year, so 01/2024 gives 12/2023.
		Calendar calendarioAux = new GregorianCalendar();
		calendarioAux.setTime(this.txtDataIni.getValorDate());
		calendarioAux.set(Calendar.MONTH, calendarioAux.get(Calendar.MONTH)-1);
		final Date dataMesAnterior = calendarioAux.getTime();
		
		// Parameters are added on the calling thread before the worker starts; the worker then
		// passes the whole set through getParametros().
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		super.addParametro("NOME_EMPRESA", this.getVariaveisDoSistema().getEmpresaAtiva().getAa65rs());
		super.addParametro("NUM_PAGINAS", this.txtPagina.getValorInteger());
		// Chooses the label printed before the page number, following the page/sheet radio pair.
		super.addParametro("PAGINA_FOLHA", this.rdoFolha.isSelected()?"Folha:":"Página:");
		super.addParametro("IS_SINTETICO", this.rdoSintetico.isSelected());
		// Month names are full and follow the JVM default locale; the previous period comes from
		// the initial date and the current period from the final date.
		SimpleDateFormat sdf = new SimpleDateFormat("MMMM/yyyy");
		super.addParametro("PERIODO_SALDO_ANTERIOR",sdf.format(dataMesAnterior));
		super.addParametro("PERIODO_SALDO_ATUAL",sdf.format(this.txtDataFim.getValorDate()));
		
		// The data fetch runs in a MultitecSwingThread showing a wait message; execucao is its
		// body and iniciaExecucao starts it.
		new MultitecSwingThread("Aguarde... ", true)
        {
			public boolean execucao() throws Exception, ThreadCanceladaException
            {
				final SGC1004BO sgc1004BO = ProcessoMultitec.factory.getSGC1004BO();
				// Gives the business object this thread's control object so it can take part in
				// the thread's cancellation handling.
				sgc1004BO.setControleThread(this.getControleThread());

				final String		nomeArquivoJasper;
				// Template choice has a fixed precedence: the reference-account option wins, then
				// month movement, otherwise R1. With both boxes ticked R3 is used.
				if (SGC1004.this.chkImpCtaRef.isSelected()){
					nomeArquivoJasper ="SGC1004R3.jasper" ;
				}else
				if (SGC1004.this.chkMovimentacaoMes.isSelected()){
					nomeArquivoJasper ="SGC1004R2.jasper" ;
				}				
				else{
					nomeArquivoJasper ="SGC1004R1.jasper";
				}
                
                // Builds the list from the grid rows still selected; with none selected an empty
                // list is sent.
                final List<String>                  grauDesatualizado = new ArrayList<String>();
                
                final int[]                         linhasSelecionadas = SGC1004.this.sprGrauAtualizado.getSelectedRows();
                
                for (int contador : linhasSelecionadas)
                {
                    grauDesatualizado.add(SGC1004.this.sprGrauAtualizado.getValorString(contador,"5º Grau Atualizado"));
                }
                                                
				// The filled report goes to the inherited print field, and its page count (0 when
				// getPages() is null) goes to numPaginasRelatorio for posImprimir. The arguments
				// are positional, so their order must match the business method.
				SGC1004.this.print = sgc1004BO.getDadosRelatorio
                (	SGC1004.this.rdoAcumAntesEncer.isSelected(),
					SGC1004.this.btlAb21.getWhereInicialFinal(),
                    grauDesatualizado,
					SGC1004.this.txtDataIni.getValorDate(),
					SGC1004.this.txtDataFim.getValorDate(),
					SGC1004.this.rdoSintetico.isSelected(),
					SGC1004.this.chkOrdemAlfabetica.isSelected(),
					nomeArquivoJasper,
					SGC1004.this.chkSaltarPagina.isSelected(),
					SGC1004.this.getParametros());
				
				//variavel para armazenar o numero de paginas do relatorio emitido
				SGC1004.this.numPaginasRelatorio = SGC1004.this.print.getPages()!=null?SGC1004.this.print.getPages().size():0;
				return true;
			}
	    }.iniciaExecucao();
	}
	
	/**
	 * Executa as acoes necessarias depois da impressao do relatorio.
	 * @param e
	 */
	protected void posImprimir(PrintEvent e){
		try
		{
			// Only a real print moves the counter: the new value is the current field value plus
			// the report's pages, e.g. 120 + 15 = 135. A preview leaves both the field and the
			// parameter unchanged.
			if (e.isPrinted()) //verifica se foi impresso ou foi ao preview
			{
				Integer numPaginasImpressas = this.txtPagina.getValorInteger()+(this.numPaginasRelatorio);
				this.txtPagina.setValor(numPaginasImpressas);
				// Saves the field's text as ULTPAGDIARIO, so the stored parameter matches what the
				// user sees.
				ProcessoMultitec.factory.getAb01BO().atualizarParametro("ULTPAGDIARIO","SGC",this.txtPagina.getText());
			}
		}
		catch (Exception ex)
		{
			// Any failure is shown through TelaErro; by then the field may already hold the new
			// total even though the parameter was not saved.
			TelaErro.trataErro(ex, "Erro ao atualizar o parâmetro da última página impressa.");
		}
	}

	/**
	 * Re-enables the initial date when current balances are chosen; its value stays whatever it
	 * held, possibly the date copied from the final field.
	 */
	private void rdoAcumuladosItemStateChanged(ItemEvent e) {
		if (this.rdoAcumulados.isSelected())
		{
			this.txtDataIni.setHabilitado(true);
		}
	}

	/**
	 * For closing balances the period is a single month: a final date of 06/2024 makes the initial
	 * date 06/2024, so the previous-balance heading becomes May 2024.
	 */
	private void rdoAcumAntesEncerItemStateChanged(ItemEvent e) {
		if (this.rdoAcumAntesEncer.isSelected())
		{
			this.txtDataIni.setValor(this.txtDataFim.getValorDate());
			this.txtDataIni.setHabilitado(false);	
		}
	}

	/**
	 * Repeats the closing-balance rule after the final date is edited, so the two dates cannot
	 * drift apart while that option is on.
	 */
	private void txtDataFimFocusLost(FocusEvent e) {
		if (this.rdoAcumAntesEncer.isSelected())
		{
			this.txtDataIni.setValor(this.txtDataFim.getValorDate());
			this.txtDataIni.setHabilitado(false);
		}
	}

	/**
	 * Checked loads the stored last diary page into txtPagina; unchecked resets it to 0, which
	 * then goes out as NUM_PAGINAS and is the base for posImprimir.
	 */
	private void chkDiarioActionPerformed(ActionEvent e) {
		if (this.chkDiario.isSelected())
		{
			this.txtPagina.setValor(this.ab01Dao.findOneDecimalByCcp("ULTPAGDIARIO", "SGC"));
		}
		else
		{
			this.txtPagina.setValor(0);
		}
	}
	
	//----------------------- Getters ---------------------------------

	public ButtonList getBtlAb21() {
		// Like the accessors that follow, returns the field itself, so callers work on the same
		// live component the dialog uses.
		return this.btlAb21;
	}

	public CheckBox getChkDiario() {
			return this.chkDiario;
	}

	public CheckBox getChkMovimentacaoMes() {
			return this.chkMovimentacaoMes;
	}

	public CheckBox getChkOrdemAlfabetica() {
			return this.chkOrdemAlfabetica;
	}

	public CheckBox getChkSaltarPagina() {
			return this.chkSaltarPagina;
	}

	public Panel getPanel2() {
			return this.panel2;
	}

	public RadioButton getRdoAnalitico() {
			return this.rdoAnalitico;
	}

	public RadioButton getRdoSintetico() {
			return this.rdoSintetico;
	}

	public Integer getNumPaginasRelatorio() {
		// Null until a report has been generated; afterwards it holds the page count of the most
		// recent one.
		return this.numPaginasRelatorio;
	}
	
	public Label getLabel6() {
		return this.label6;
	}

	public Label getLabelAb21codigoFin() {
			return this.labelAb21codigoFin;
	}

	public CheckBox getChkImpCtaRef() {
			return this.chkImpCtaRef;
	}
	
	public ControleDeNavegacao getControleAb21Ini() {
		return this.controleAb21Ini;
	}

	public ControleDeNavegacao getControleAb21Fin() {
		return this.controleAb21Fin;
	}
	
	public Ab01DAO getAb01Dao() {
		// Returns the DAO obtained from RootDAO.factory in initComponents.
		return this.ab01Dao;
	}

	public Label getLabelAb21codigoIni() {
		return this.labelAb21codigoIni;
	}

	public Label getLblAb21nomeFin() {
		return this.lblAb21nomeFin;
	}

	public Label getLblAb21nomeIni() {
		return this.lblAb21nomeIni;
	}

	public Label getLblDataFim() {
		return this.lblDataFim;
	}

	public Label getLblDataIni() {
		return this.lblDataIni;
	}

	public TextFieldNavegacao getNvgAb21codigoFin() {
		return this.nvgAb21codigoFin;
	}

	public TextFieldNavegacao getNvgAb21codigoIni() {
		return this.nvgAb21codigoIni;
	}

	public RadioButton getRdoFolha() {
		return this.rdoFolha;
	}

	public RadioButton getRdoPagina() {
		return this.rdoPagina;
	}

	public Panel getPanel3() {
		return this.panel3;
	}

	public Panel getPanel5() {
		return this.panel5;
	}

	public Panel getPnlControleAb21() {
		return this.pnlControleAb21;
	}

	public Panel getPnlTxtData() {
		return this.pnlTxtData;
	}

	public ScrollPane getScrollPane2() {
		return this.scrollPane2;
	}

	public Spread getSprGrauAtualizado() {
		return this.sprGrauAtualizado;
	}

	public TextFieldData getTxtDataFim() {
		return this.txtDataFim;
	}

	public TextFieldData getTxtDataIni() {
		return this.txtDataIni;
	}
	
	public Panel getPanel1() {
		return this.panel1;
	}
	
	public RadioButton getRdoAcumAntesEncer() {
		return this.rdoAcumAntesEncer;
	}
	
	public RadioButton getRdoAcumulados() {
		return this.rdoAcumulados;
	}
	
	public TextFieldInteger getTxtPagina() {
		return this.txtPagina;
	}
}
