/*
 * A Swing report dialog that collects filters and hands them to a business object, which builds
 * the data for the "Marcações" report. The filters are start/end ranges of worker codes, cost
 * centres and schedules, a date period, and a set of worker-situation checkboxes. initComponents
 * lays out absolute-positioned panels. It then binds each start/end field pair to a
 * ControleDeNavegacao and to a ButtonList, and the ButtonList later produces the range filter.
 * Before printing, preImprimir asks Fc10DAO whether inconsistent records exist for the same
 * filters and cancels printing if so. executaImprimir then adds the title and period parameters
 * and runs the query on a background thread, storing the result in the inherited print field.
 */
package sam.cliente.swing.tarefas.sca;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.HashSet;
import java.util.Set;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sca.SCA2006BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.kernel.RootDAO;
import sam.dao.sca.Fc10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab89;

/**
 * Report screen built on TelaRelatorio. The superclass drives the print flow by calling
 * windowLoad, preImprimir and executaImprimir, which this class overrides.
 */
public class SCA2006 extends TelaRelatorio {

    private Panel panel2;
    private TextFieldNavegacao nvgAb83trabIni;
    private TextFieldNavegacao nvgAb83trabFim;
    private Label label1;
    private Label label2;
    private Label lblAb83nomeIni;
    private Label lblAb83nomeFim;
    private ButtonList btlAb83;
    private Panel panel3;
    private TextFieldNavegacao nvgAb20ccIni;
    private TextFieldNavegacao nvgAb20ccFim;
    private Label label3;
    private Label label4;
    private Label lblAb20nomeIni;
    private Label lblAb20nomeFim;
    private ButtonList btlAb20;
    private Panel panel7;
    private TextFieldNavegacao nvgAb89horIni;
    private TextFieldNavegacao nvgAb89horFim;
    private Label label9;
    private Label label10;
    private Label lblAb89horIni;
    private Label lblAb89horFim;
    private ButtonList btlAb89;
    private Panel panel5;
    private Label label7;
    private Label label8;
    private TextFieldData txtDataIni;
    private TextFieldData txtDataFin;
    private Panel panel6;
    private CheckBox chkSitTrabalhando;
    private CheckBox chkSitFerias;
    private CheckBox chkSitAfastado;
    private ControleDeNavegacao controleAb83trabIni;
    private ControleDeNavegacao controleAb83trabFim;
    private ControleDeNavegacao controleAb20ccIni;
    private ControleDeNavegacao controleAb20ccFim;
    private ControleDeNavegacao controleAb89horIni;
    private ControleDeNavegacao controleAb89horFim;
    /**
     * Obtained at the end of initComponents and used only by preImprimir, so it stays null until
     * initComponents has run.
     */
    private Fc10DAO fc10dao;
    
    /**
     * The report name is written after initComponents. executaImprimir reads this same text back
     * as the TITULO_RELATORIO parameter.
     */
    public SCA2006(Frame owner) {
		super(owner);
        super.setTitle("SCA2006 - Marcações");
        this.initComponents();
        super.getTxtNomeRelatorio().setText("Marcações");
    }
    
	/**
	 * Runs in three phases: create every component, lay each one out with fixed coordinates, then
	 * wire the navigation controls, focus and DAO. windowLoad and preImprimir dereference the
	 * controls and the DAO, so they depend on this having completed.
	 */
	protected void initComponents() {
        //DEFINE OS COMPONENTES
        this.panel2 = new Panel();
        this.nvgAb83trabIni = new TextFieldNavegacao();
        this.nvgAb83trabFim = new TextFieldNavegacao();
        this.label1 = new Label();
        this.label2 = new Label();
        this.lblAb83nomeIni = new Label();
        this.lblAb83nomeFim = new Label();
        this.btlAb83 = new ButtonList();
        this.panel3 = new Panel();
        this.nvgAb20ccIni = new TextFieldNavegacao();
        this.nvgAb20ccFim = new TextFieldNavegacao();
        this.label3 = new Label();
        this.label4 = new Label();
        this.lblAb20nomeIni = new Label();
        this.lblAb20nomeFim = new Label();
        this.btlAb20 = new ButtonList();
        this.panel7 = new Panel();
        this.nvgAb89horIni = new TextFieldNavegacao();
        this.nvgAb89horFim = new TextFieldNavegacao();
        this.label9 = new Label();
        this.label10 = new Label();
        this.lblAb89horIni = new Label();
        this.lblAb89horFim = new Label();
        this.btlAb89 = new ButtonList();
        this.panel5 = new Panel();
        this.label7 = new Label();
        this.label8 = new Label();
        this.txtDataIni = new TextFieldData();
        this.txtDataFin = new TextFieldData();
        this.panel6 = new Panel();
        this.chkSitTrabalhando = new CheckBox();
        this.chkSitFerias = new CheckBox();
        this.chkSitAfastado = new CheckBox();
        
        //ADICIONA OS COMPONENTES À TELA
        Container contentPane = this.getContentPane();
        // With a null layout no layout manager positions children, so every component added below
        // needs an explicit setBounds or it stays at zero size and is never drawn.
        contentPane.setLayout(null);

        //PANEL2
        this.panel2.setBorder(new TitledBorder("Trabalhadores"));
        this.panel2.setLayout(null);

        //NVGAB83
        this.nvgAb83trabIni.setMaxLength(10);
        this.panel2.add(this.nvgAb83trabIni);
        // Width is fixed at 101, but the height comes from the field's own preferred size, so the
        // field keeps its natural height under the null layout.
        this.nvgAb83trabIni.setBounds(40, 17, 101, this.nvgAb83trabIni.getPreferredSize().height);

        //NVGAB83
        this.nvgAb83trabFim.setMaxLength(10);
        this.panel2.add(this.nvgAb83trabFim);
        this.nvgAb83trabFim.setBounds(40, 44, 101, this.nvgAb83trabFim.getPreferredSize().height);

        //LABEL1
        this.label1.setText("Inicial");
        this.panel2.add(this.label1);
        this.label1.setBounds(new Rectangle(new Point(8, 23), this.label1.getPreferredSize()));

        //LABEL2
        this.label2.setText("Final");
        this.panel2.add(this.label2);
        this.label2.setBounds(new Rectangle(new Point(8, 50), this.label2.getPreferredSize()));

        //LBLAB83INICIAL
        this.lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.panel2.add(this.lblAb83nomeIni);
        this.lblAb83nomeIni.setBounds(143, 17, 253, 20);

        //LBLAB83FINAL
        this.lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.panel2.add(this.lblAb83nomeFim);
        this.lblAb83nomeFim.setBounds(143, 44, 253, 20);

        //BUTTONLIST
        this.panel2.add(this.btlAb83);
        this.btlAb83.setBounds(403, 24, 40, 32);

        { // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < this.panel2.getComponentCount(); i++) {
                Rectangle bounds = this.panel2.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = this.panel2.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            this.panel2.setMinimumSize(preferredSize);
            this.panel2.setPreferredSize(preferredSize);
        }
        contentPane.add(this.panel2);
        // The explicit bounds fix the panel at 454x76 in the content pane, whatever size was
        // computed above. The four filter panels start at y=1, 76, 151 and 226, so adjacent
        // 76-pixel-high panels share one pixel of border.
        this.panel2.setBounds(3, 1, 454, 76);

        //PANEL3
        this.panel3.setBorder(new TitledBorder("Centro de Custo"));
        this.panel3.setLayout(null);

        //NVGAB20CCINICIAL
        this.nvgAb20ccIni.setMaxLength(7);
        this.panel3.add(this.nvgAb20ccIni);
        this.nvgAb20ccIni.setBounds(40, 17, 80, this.nvgAb20ccIni.getPreferredSize().height);

        //NVGAB20CCFINAL
        this.nvgAb20ccFim.setMaxLength(7);
        this.panel3.add(this.nvgAb20ccFim);
        this.nvgAb20ccFim.setBounds(40, 44, 80, this.nvgAb20ccFim.getPreferredSize().height);

        //LABEL3
        this.label3.setText("Inicial");
        this.panel3.add(this.label3);
        this.label3.setBounds(new Rectangle(new Point(8, 23), this.label3.getPreferredSize()));

        //LABEL4
        this.label4.setText("Final");
        this.panel3.add(this.label4);
        this.label4.setBounds(new Rectangle(new Point(8, 50), this.label4.getPreferredSize()));

        //LBLAB20INICIAL
        this.lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.panel3.add(this.lblAb20nomeIni);
        this.lblAb20nomeIni.setBounds(122, 17, 274, 20);

        //LBLAB20FINAL
        this.lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.panel3.add(this.lblAb20nomeFim);
        this.lblAb20nomeFim.setBounds(122, 44, 274, 20);

        //BUTTONLIST
        this.panel3.add(this.btlAb20);
        this.btlAb20.setBounds(403, 24, 40, 33);

        { // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < this.panel3.getComponentCount(); i++) {
                Rectangle bounds = this.panel3.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = this.panel3.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            this.panel3.setMinimumSize(preferredSize);
            this.panel3.setPreferredSize(preferredSize);
        }
        contentPane.add(this.panel3);
        this.panel3.setBounds(3, 76, 454, 76);

        //PANEL7
        this.panel7.setBorder(new TitledBorder("Horário"));
        this.panel7.setLayout(null);

        //NVGAB89INI
        this.nvgAb89horIni.setMaxLength(5);
        this.panel7.add(this.nvgAb89horIni);
        // Unlike the fields in the other two panels, the schedule fields use a fixed height of 20
        // instead of their preferred height.
        this.nvgAb89horIni.setBounds(40, 17, 66, 20);

        //NVGAB89FIM
        this.nvgAb89horFim.setMaxLength(5);
        this.panel7.add(this.nvgAb89horFim);
        this.nvgAb89horFim.setBounds(40, 44, 66, 20);

        //LABEL9
        this.label9.setText("Inicial");
        this.panel7.add(this.label9);
        this.label9.setBounds(new Rectangle(new Point(8, 23), this.label9.getPreferredSize()));

        //LABEL10
        this.label10.setText("Final");
        this.panel7.add(this.label10);
        this.label10.setBounds(new Rectangle(new Point(8, 50), this.label10.getPreferredSize()));

        //LBLAB89INI
        this.lblAb89horIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.panel7.add(this.lblAb89horIni);
        this.lblAb89horIni.setBounds(108, 17, 288, 20);

        //LBLAB89FIM
        this.lblAb89horFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.panel7.add(this.lblAb89horFim);
        this.lblAb89horFim.setBounds(108, 44, 288, 20);

        //BUTTONLIST
        this.panel7.add(this.btlAb89);
        this.btlAb89.setBounds(403, 24, 40, 33);

        { // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < this.panel7.getComponentCount(); i++) {
                Rectangle bounds = this.panel7.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = this.panel7.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            this.panel7.setMinimumSize(preferredSize);
            this.panel7.setPreferredSize(preferredSize);
        }
        contentPane.add(this.panel7);
        this.panel7.setBounds(3, 151, 454, 76);

        //PANEL5
        this.panel5.setBorder(new TitledBorder("Período"));
        this.panel5.setLayout(null);

        //LABEL7
        this.label7.setText("Inicial");
        this.panel5.add(this.label7);
        this.label7.setBounds(new Rectangle(new Point(8, 23), this.label7.getPreferredSize()));

        //LABEL8
        this.label8.setText("Final");
        this.panel5.add(this.label8);
        this.label8.setBounds(new Rectangle(new Point(8, 50), this.label8.getPreferredSize()));
        // The date fields sit at the same x=40 column as the range fields in the panels above, so
        // the "Inicial"/"Final" labels line up across panels.
        this.panel5.add(this.txtDataIni);
        this.txtDataIni.setBounds(40, 17, 99, 20);
        this.panel5.add(this.txtDataFin);
        this.txtDataFin.setBounds(40, 44, 99, 20);

        { // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < this.panel5.getComponentCount(); i++) {
                Rectangle bounds = this.panel5.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = this.panel5.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            this.panel5.setMinimumSize(preferredSize);
            this.panel5.setPreferredSize(preferredSize);
        }
        contentPane.add(this.panel5);
        // The period panel is only 149 wide so that the situation panel fits beside it at x=155 on
        // the same row.
        this.panel5.setBounds(3, 226, 149, 76);

        //PANEL6
        this.panel6.setBorder(new TitledBorder("Situação"));
        this.panel6.setLayout(null);

        //CHKSITTRABALHANDO
        this.chkSitTrabalhando.setText("Trabalhando");
        this.chkSitTrabalhando.setSelectDefault(true);
        this.panel6.add(this.chkSitTrabalhando);
        this.chkSitTrabalhando.setBounds(new Rectangle(new Point(9, 14), this.chkSitTrabalhando.getPreferredSize()));

        //CHKSITFERIAS
        this.chkSitFerias.setText("Em férias");
        this.chkSitFerias.setSelected(true);
        this.chkSitFerias.setSelectDefault(true);
        this.panel6.add(this.chkSitFerias);
        this.chkSitFerias.setBounds(new Rectangle(new Point(9, 50), this.chkSitFerias.getPreferredSize()));

        //CHKSITAFASTADO
        this.chkSitAfastado.setText("Afastado");
        this.chkSitAfastado.setSelected(true);
        this.chkSitAfastado.setSelectDefault(true);
        this.panel6.add(this.chkSitAfastado);
        // Afastado is placed at y=32, between Trabalhando (14) and Em férias (50). On screen the
        // order is therefore Trabalhando, Afastado, Em férias, and setFocusOrder below follows the
        // same order.
        this.chkSitAfastado.setBounds(new Rectangle(new Point(9, 32), this.chkSitAfastado.getPreferredSize()));

        { // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < this.panel6.getComponentCount(); i++) {
                Rectangle bounds = this.panel6.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = this.panel6.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            this.panel6.setMinimumSize(preferredSize);
            this.panel6.setPreferredSize(preferredSize);
        }
        contentPane.add(this.panel6);
        this.panel6.setBounds(155, 226, 115, 76);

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
        this.pack();
        // Centering has to follow pack, because the window size is only known once pack has run.
        this.setLocationRelativeTo(this.getOwner());
        
        this.fc10dao = RootDAO.factory.getFc10DAO();
        
        // Each ControleDeNavegacao links one code field and one name label to an entity class
        // through the property names given. The start and end of a range get separate controls so
        // each side can show its own record.
        this.controleAb83trabIni = new ControleDeNavegacao(Ab83.class);
        this.controleAb83trabIni.adicionaComponente(this.nvgAb83trabIni,"ab83codigo");
        this.controleAb83trabIni.adicionaComponente(this.lblAb83nomeIni,"ab83nome");
        
        this.controleAb83trabFim = new ControleDeNavegacao(Ab83.class);
        this.controleAb83trabFim.adicionaComponente(this.nvgAb83trabFim,"ab83codigo");
        this.controleAb83trabFim.adicionaComponente(this.lblAb83nomeFim,"ab83nome");
        
        // Column specs are "property;header" pairs. Both controls of the range are passed in, and
        // the getWhereInicialFinal call used at print time reads its filter from this ButtonList.
        this.btlAb83.configurarButtonList(this,"Trabalhadores", 
    		new String[]{"ab83codigo;Código","ab83nome;Nome"}, 
    		this.controleAb83trabIni,this.controleAb83trabFim);  
        
        this.controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
        this.controleAb20ccIni.adicionaComponente(this.nvgAb20ccIni,"ab20codigo");
        this.controleAb20ccIni.adicionaComponente(this.lblAb20nomeIni,"ab20nome");
        
        this.controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
        this.controleAb20ccFim.adicionaComponente(this.nvgAb20ccFim,"ab20codigo");
        this.controleAb20ccFim.adicionaComponente(this.lblAb20nomeFim,"ab20nome");

        // Same pattern as the worker range, using the cost-centre entity and its code/name
        // properties.
        this.btlAb20.configurarButtonList(this,"Centro de Custo", 
        	new String[]{"ab20codigo;Código","ab20nome;Nome"}, 
        	this.controleAb20ccIni,controleAb20ccFim);
        
        this.controleAb89horIni = new ControleDeNavegacao(Ab89.class);
        this.controleAb89horIni.adicionaComponente(this.nvgAb89horIni,"ab89codigo");
        this.controleAb89horIni.adicionaComponente(this.lblAb89horIni,"ab89nome");
        
        this.controleAb89horFim = new ControleDeNavegacao(Ab89.class);
        this.controleAb89horFim.adicionaComponente(this.nvgAb89horFim,"ab89codigo");
        this.controleAb89horFim.adicionaComponente(this.lblAb89horFim,"ab89nome");
        
        // Same pattern again for schedules. These three ButtonLists are the source of every range
        // filter sent to the DAO and the business object.
        this.btlAb89.configurarButtonList(this,"Horários", 
    		new String[]{"ab89codigo;Código","ab89nome;Nome"}, 
    		this.controleAb89horIni,this.controleAb89horFim);  
        
        this.txtDataIni.setExibeDefault(true);
        this.txtDataFin.setExibeDefault(true);
        
        // Focus starts on the first worker field, which is also where preImprimir returns focus
        // after its warning.
        super.setComponenteFocoInicial(this.nvgAb83trabIni);
        
        // Tab order goes through the three start/end pairs, then the dates, then the checkboxes in
        // their visual top-to-bottom order.
        super.setFocusOrder(
    		this.nvgAb83trabIni, this.nvgAb83trabFim, 
    		this.nvgAb20ccIni, this.nvgAb20ccFim, 
    		this.nvgAb89horIni, this.nvgAb89horFim, 
    		this.txtDataIni, this.txtDataFin, 
    		this.chkSitTrabalhando, this.chkSitAfastado, this.chkSitFerias
        );
    }
    
    /**
     * Links each start/end pair of controls. Any exception is shown through TelaErro with a
     * load-error message instead of propagating, so the dialog still opens.
     */
    @Override
	protected void windowLoad() {
        try {
    		ControleDeNavegacao.inicialFinal(this.controleAb83trabIni,this.controleAb83trabFim);
    		ControleDeNavegacao.inicialFinal(this.controleAb20ccIni,this.controleAb20ccFim);
    		ControleDeNavegacao.inicialFinal(this.controleAb89horIni,this.controleAb89horFim);
        } catch (Exception e) {
    		TelaErro.trataErro(e,"Erro ao carregar tela.");
        }
	}
    
    /**
     * Checks the same filters that executaImprimir will send: both dates, the three range filters
     * and the situation set. If the DAO reports a match, a warning is shown, focus goes back to
     * the first field and false stops printing. Otherwise the decision is left to the superclass.
     */
    @Override
	protected boolean preImprimir() {
    	if (this.fc10dao.existePontosInconsistentesByRelatorio(this.txtDataIni.getValorDate(), this.txtDataFin.getValorDate(), 
    			this.btlAb83.getWhereInicialFinal(), this.btlAb20.getWhereInicialFinal(), this.btlAb89.getWhereInicialFinal(), this.obterSituacaoTrabalhador())){
    		Mensagem.exibirMensagem("Existem pontos inconsistentes para o filtro informado.", TipoMensagem.WARNING);
    		this.nvgAb83trabIni.requestFocus();
    		return false;
    	}
    	return super.preImprimir();
    }

    /**
     * Parameters are added on the calling thread before the background thread starts.
     * getParametros inside the thread therefore already contains TITULO_RELATORIO and PERIODO.
     */
    @Override
	protected void executaImprimir() throws Exception {        
        super.addParametro("TITULO_RELATORIO",super.getTxtNomeRelatorio().getValorString());
        // Uses the raw text of the date fields, giving "Data: <start text> à <end text>", while
        // the query itself receives the parsed Date values.
        super.addParametro("PERIODO","Data: "+this.txtDataIni.getText()+" à "+this.txtDataFin.getText());
        
        // The anonymous thread shows the "Aguarde... " message. Its execucao body does the query,
        // and iniciaExecucao starts it.
        new MultitecSwingThread("Aguarde... ",false){
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// Handing the thread's control object to the business object lets it work under
				// this thread's control while it gathers the data.
				SCA2006BO sca2006BO = ProcessoMultitec.factory.getSCA2006BO();
				sca2006BO.setControleThread(getControleThread());
				
				// The result is assigned to the outer dialog's inherited print field through
				// SCA2006.this. The filters are read from the Swing components at this point,
				// inside the background thread.
				SCA2006.this.print = sca2006BO.getDadosRelatorio(btlAb83.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(), 
						btlAb89.getWhereInicialFinal(), obterSituacaoTrabalhador(), 
						txtDataIni.getValorDate(), txtDataFin.getValorDate(), SCA2006.this.getParametros());
				return true;
			}
        }.iniciaExecucao();
    }
    
    /**
     * Maps the checkboxes to situation codes: Trabalhando 0, Em férias 1, Afastado 2. For example,
     * with only Em férias checked it returns {1}. With none checked it returns {0, 1, 2}, so the
     * result is never empty. A new set is built on every call, and preImprimir and executaImprimir
     * each call it, so both use the current checkbox state.
     */
    private Set<Integer> obterSituacaoTrabalhador(){
    	Set<Integer> situacoes = new HashSet<Integer>();
		if (this.chkSitTrabalhando.isSelected())
			situacoes.add(0);
		if (this.chkSitFerias.isSelected())
			situacoes.add(1);
		if (this.chkSitAfastado.isSelected())
			situacoes.add(2);
		
		// An empty set is replaced by every code, so clearing all checkboxes means no situation
		// filter rather than an empty result.
		if (situacoes.size() == 0){
			situacoes.add(0);
			situacoes.add(1);
			situacoes.add(2);
		}
		
		return situacoes;
    }
    
	/**
	 * These getters return the live components themselves, not copies, so anything a caller does
	 * to them changes this dialog directly.
	 */
	public Panel getPanel2() {
		return panel2;
	}

	public TextFieldNavegacao getNvgAb83trabIni() {
		return nvgAb83trabIni;
	}

	public TextFieldNavegacao getNvgAb83trabFim() {
		return nvgAb83trabFim;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLblAb83nomeIni() {
		return lblAb83nomeIni;
	}

	public Label getLblAb83nomeFim() {
		return lblAb83nomeFim;
	}

	public ButtonList getBtlAb83() {
		return btlAb83;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public TextFieldNavegacao getNvgAb20ccIni() {
		return nvgAb20ccIni;
	}

	public TextFieldNavegacao getNvgAb20ccFim() {
		return nvgAb20ccFim;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLblAb20nomeIni() {
		return lblAb20nomeIni;
	}

	public Label getLblAb20nomeFim() {
		return lblAb20nomeFim;
	}

	public ButtonList getBtlAb20() {
		return btlAb20;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public TextFieldNavegacao getNvgAb89horIni() {
		return nvgAb89horIni;
	}

	public TextFieldNavegacao getNvgAb89horFim() {
		return nvgAb89horFim;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLblAb89horIni() {
		return lblAb89horIni;
	}

	public Label getLblAb89horFim() {
		return lblAb89horFim;
	}

	public ButtonList getBtlAb89() {
		return btlAb89;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Label getLabel7() {
		return label7;
	}

	/**
	 * Like the other label getters, this exposes the "Final" caption label of the period panel.
	 */
	public Label getLabel8() {
		return label8;
	}

	public TextFieldData getTxtDataIni() {
		return txtDataIni;
	}

	public TextFieldData getTxtDataFin() {
		return txtDataFin;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public CheckBox getChkSitTrabalhando() {
		return chkSitTrabalhando;
	}

	public CheckBox getChkSitFerias() {
		return chkSitFerias;
	}

	/**
	 * Returns the Afastado checkbox, whose selection maps to code 2 in obterSituacaoTrabalhador.
	 */
	public CheckBox getChkSitAfastado() {
		return chkSitAfastado;
	}
}
