/*
 * Builds a Swing dialog that prints either the entries register book or its opening or closing
 * term, and keeps the stored book and page counters in step with what was printed. windowLoad
 * fills the form from stored parameters, the current month and the active company. executaImprimir
 * turns the form into named report parameters and loads the data on a MultitecSwingThread. Once
 * the print listener fires, posImprimir advances the counters and writes them back through the
 * Ab01 business object. The page count of the last generated report passes from executaImprimir to
 * posImprimir, so the counter update depends on a report having been built first.
 */
package sam.cliente.swing.tarefas.slf;

import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.ButtonGroup;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.business.slf.SLF5001BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.listners.PrintEvent;
import sam.cliente.swing.kernel.componentes.listners.ReportPrintListener;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cas.Aa65;

/**
 * Report screen that fills in the base class hooks. windowLoad supplies the initial values and
 * executaImprimir supplies the parameters and the generated print. The shared state across those
 * hooks is the form itself plus numPaginasRelatorio.
 */
public class SLF5001 extends TelaRelatorio {
	/**
	 * Read side of the stored parameters, used in windowLoad to fetch the book number and last
	 * page.
	 */
	private sam.dao.cgs.Ab01DAO ab01Dao;
	/**
	 * Write side of the stored parameters, used in posImprimir to save the advanced book and page
	 * counters.
	 */
	private Ab01BO ab01BO;
	/**
	 * Page count of the report built by the last executaImprimir run, set on the worker thread and
	 * added to the page field in posImprimir; it is 0 when the generated print has no page list.
	 */
	private Integer numPaginasRelatorio;
	
	
    /**
     * The report name field is set only after initComponents has built this screen's components.
     */
    public SLF5001(final Frame parent) {
        super(parent);
        setTitle("SLF5001 - Livro Registro de Entrada");
        initComponents();
        super.getTxtNomeRelatorio().setValor("Registro de Entradas");
    }

    // <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
    protected void initComponents() {
        // Every container below uses a null layout with absolute bounds, so moving or resizing a
        // component means editing its setBounds call.
        panel1 = new Panel();
        label1 = new Label();
        txtLivro = new TextFieldInteger();
        txtPagina = new TextFieldInteger();
        label2 = new Label();
        panel3 = new Panel();
        rdoImpressaoPagina = new RadioButton();
        rdoImpressaoFolha = new RadioButton();
        pnlPerido = new Panel();
        label3 = new Label();
        label4 = new Label();
        txtDataInicial = new TextFieldData();
        txtDataFinal = new TextFieldData();
        panel2 = new Panel();
        rdoLivro = new RadioButton();
        rdoTermoAbertura = new RadioButton();
        rdoTermoEncerramento = new RadioButton();
        chkRascunho = new CheckBox();
        panel5 = new Panel();
        label5 = new Label();
        txtAssinatura11 = new TextFieldString();
        txtAssinatura12 = new TextFieldString();
        txtAssinatura13 = new TextFieldString();
        label6 = new Label();
        txtAssinatura21 = new TextFieldString();
        txtAssinatura22 = new TextFieldString();
        txtAssinatura23 = new TextFieldString();
        label7 = new Label();
        scrollPane2 = new ScrollPane();
        txtDataTermo = new TextArea();
        chkImprimirDadosEnt = new CheckBox();
        panel4 = new Panel();
        rdoModeloP1 = new RadioButton();
        rdoModeloP1A = new RadioButton();
        chkComIPI = new CheckBox();
        chkImpResCFOPeAliquota = new CheckBox();

        Container contentPane = getContentPane();
        contentPane.setLayout(null);

        panel1.setBorder(new TitledBorder(null, "Dados do Livro", TitledBorder.LEADING, TitledBorder.TOP));
        panel1.setLayout(null);

        label1.setText("Livro");
        panel1.add(label1);
        label1.setBounds(7, 24, 28, label1.getPreferredSize().height);

        // Book numbers are capped at four digits, the same cap as the page field below.
        txtLivro.setMaxValue(9999L);
        panel1.add(txtLivro);
        txtLivro.setBounds(new Rectangle(new Point(47, 18), txtLivro.getPreferredSize()));

        txtPagina.setMaxValue(9999L);
        panel1.add(txtPagina);
        txtPagina.setBounds(47, 44, 35, 20);

        label2.setText("P\u00e1gina");
        panel1.add(label2);
        label2.setBounds(7, 50, 38, 14);

        // Preferred size is the furthest right and bottom edge of any child plus the border's
        // right and bottom insets. For panel1, txtPagina ends at x 47+35=82 and y 44+20=64, before
        // insets. The same loop is repeated for each panel below, and the explicit setBounds
        // afterwards still sets the on-screen size.
        Dimension panel1Size = new Dimension();
        for(int i = 0; i < panel1.getComponentCount(); i++) {
            Rectangle bounds = panel1.getComponent(i).getBounds();
            panel1Size.width = Math.max(bounds.x + bounds.width, panel1Size.width);
            panel1Size.height = Math.max(bounds.y + bounds.height, panel1Size.height);
        }
        Insets panel1Insets = panel1.getInsets();
        panel1Size.width += panel1Insets.right;
        panel1Size.height += panel1Insets.bottom;
        panel1.setMinimumSize(panel1Size);
        panel1.setPreferredSize(panel1Size);
        contentPane.add(panel1);
        panel1.setBounds(2, 1, 96, 72);

        panel3.setBorder(new TitledBorder(null, "Impress\u00e3o por", TitledBorder.LEADING, TitledBorder.TOP));
        panel3.setLayout(null);

        rdoImpressaoPagina.setText("P\u00e1gina");
        rdoImpressaoPagina.setSelectDefault(true);
        rdoImpressaoPagina.setSelected(true);
        panel3.add(rdoImpressaoPagina);
        rdoImpressaoPagina.setBounds(10, 18, rdoImpressaoPagina.getPreferredSize().width, 13);

        rdoImpressaoFolha.setText("Folha");
        panel3.add(rdoImpressaoFolha);
        rdoImpressaoFolha.setBounds(10, 35, rdoImpressaoFolha.getPreferredSize().width, 13);

        Dimension panel3Size = new Dimension();
        for(int i = 0; i < panel3.getComponentCount(); i++) {
            Rectangle bounds = panel3.getComponent(i).getBounds();
            panel3Size.width = Math.max(bounds.x + bounds.width, panel3Size.width);
            panel3Size.height = Math.max(bounds.y + bounds.height, panel3Size.height);
        }
        Insets panel3Insets = panel3.getInsets();
        panel3Size.width += panel3Insets.right;
        panel3Size.height += panel3Insets.bottom;
        panel3.setMinimumSize(panel3Size);
        panel3.setPreferredSize(panel3Size);
        contentPane.add(panel3);
        panel3.setBounds(2, 71, 98, 59);

        pnlPerido.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP));
        pnlPerido.setLayout(null);

        label3.setText("Inicial");
        pnlPerido.add(label3);
        label3.setBounds(6, 23, label3.getPreferredSize().width, 13);

        label4.setText("Final");
        pnlPerido.add(label4);
        label4.setBounds(6, 50, label4.getPreferredSize().width, 13);
        pnlPerido.add(txtDataInicial);
        txtDataInicial.setBounds(35, 16, 100, txtDataInicial.getPreferredSize().height);
        pnlPerido.add(txtDataFinal);
        txtDataFinal.setBounds(35, 43, 100, txtDataFinal.getPreferredSize().height);

        Dimension pnlPeridoSize = new Dimension();
        for(int i = 0; i < pnlPerido.getComponentCount(); i++) {
            Rectangle bounds = pnlPerido.getComponent(i).getBounds();
            pnlPeridoSize.width = Math.max(bounds.x + bounds.width, pnlPeridoSize.width);
            pnlPeridoSize.height = Math.max(bounds.y + bounds.height, pnlPeridoSize.height);
        }
        Insets pnlPeridoInsets = pnlPerido.getInsets();
        pnlPeridoSize.width += pnlPeridoInsets.right;
        pnlPeridoSize.height += pnlPeridoInsets.bottom;
        pnlPerido.setMinimumSize(pnlPeridoSize);
        pnlPerido.setPreferredSize(pnlPeridoSize);
        contentPane.add(pnlPerido);
        pnlPerido.setBounds(97, 1, 141, 72);

        panel2.setBorder(new TitledBorder(null, "Imprimir", TitledBorder.LEADING, TitledBorder.TOP));
        panel2.setLayout(null);

        rdoLivro.setText("Livro");
        rdoLivro.setSelectDefault(true);
        rdoLivro.setSelected(true);
        // All three print-option buttons share one handler, so any change of choice re-evaluates
        // whether the period fields are usable.
        rdoLivro.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rdoLivroActionPerformed(evt);
            }
        });
        panel2.add(rdoLivro);
        rdoLivro.setBounds(5, 15, 78, 13);

        rdoTermoAbertura.setText("Termo de Abertura");
        rdoTermoAbertura.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rdoLivroActionPerformed(evt);
            }
        });
        panel2.add(rdoTermoAbertura);
        rdoTermoAbertura.setBounds(5, 34, 116, 13);

        rdoTermoEncerramento.setText("Termo de Encerramento");
        rdoTermoEncerramento.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rdoLivroActionPerformed(evt);
            }
        });
        panel2.add(rdoTermoEncerramento);
        rdoTermoEncerramento.setBounds(5, 53, 133, 13);

        Dimension panel2Size = new Dimension();
        for(int i = 0; i < panel2.getComponentCount(); i++) {
            Rectangle bounds = panel2.getComponent(i).getBounds();
            panel2Size.width = Math.max(bounds.x + bounds.width, panel2Size.width);
            panel2Size.height = Math.max(bounds.y + bounds.height, panel2Size.height);
        }
        Insets panel2Insets = panel2.getInsets();
        panel2Size.width += panel2Insets.right;
        panel2Size.height += panel2Insets.bottom;
        panel2.setMinimumSize(panel2Size);
        panel2.setPreferredSize(panel2Size);
        contentPane.add(panel2);
        panel2.setBounds(301, 1, 142, 72);

        chkRascunho.setText("Esta emiss\u00e3o \u00e9 um rascunho");
        chkRascunho.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
        chkRascunho.setSelected(true);
        chkRascunho.setSelectDefault(true);
        chkRascunho.setHorizontalAlignment(SwingConstants.RIGHT);
        chkRascunho.setHorizontalTextPosition(SwingConstants.LEFT);
        contentPane.add(chkRascunho);
        chkRascunho.setBounds(250, 93, 193, 16);

        panel5.setBorder(new TitledBorder(null, "Termos de Abertura/Encerramentos", TitledBorder.LEADING, TitledBorder.TOP));
        panel5.setLayout(null);

        label5.setText("1. Representante legal da empresa");
        panel5.add(label5);
        label5.setBounds(9, 22, 290, label5.getPreferredSize().height);

        // Each signature line accepts up to 60 characters, and the term text area up to 255.
        txtAssinatura11.setMaxLength(60);
        panel5.add(txtAssinatura11);
        txtAssinatura11.setBounds(9, 36, 422, txtAssinatura11.getPreferredSize().height);

        txtAssinatura12.setMaxLength(60);
        panel5.add(txtAssinatura12);
        txtAssinatura12.setBounds(9, 59, 422, txtAssinatura12.getPreferredSize().height);

        txtAssinatura13.setMaxLength(60);
        panel5.add(txtAssinatura13);
        txtAssinatura13.setBounds(9, 82, 422, txtAssinatura13.getPreferredSize().height);

        label6.setText("2. Assinatura do contabilista");
        panel5.add(label6);
        label6.setBounds(9, 110, 290, label6.getPreferredSize().height);

        txtAssinatura21.setMaxLength(60);
        panel5.add(txtAssinatura21);
        txtAssinatura21.setBounds(9, 124, 422, txtAssinatura21.getPreferredSize().height);

        txtAssinatura22.setMaxLength(60);
        panel5.add(txtAssinatura22);
        txtAssinatura22.setBounds(9, 147, 422, txtAssinatura22.getPreferredSize().height);

        txtAssinatura23.setMaxLength(60);
        panel5.add(txtAssinatura23);
        txtAssinatura23.setBounds(9, 170, 422, txtAssinatura23.getPreferredSize().height);

        label7.setText("3. Data do termo a ser emitido");
        panel5.add(label7);
        label7.setBounds(9, 198, 290, label7.getPreferredSize().height);

        txtDataTermo.setMaxLength(255);
        scrollPane2.setViewportView(txtDataTermo);

        panel5.add(scrollPane2);
        scrollPane2.setBounds(9, 212, 422, 43);

        Dimension panel5Size = new Dimension();
        for(int i = 0; i < panel5.getComponentCount(); i++) {
            Rectangle bounds = panel5.getComponent(i).getBounds();
            panel5Size.width = Math.max(bounds.x + bounds.width, panel5Size.width);
            panel5Size.height = Math.max(bounds.y + bounds.height, panel5Size.height);
        }
        Insets panel5Insets = panel5.getInsets();
        panel5Size.width += panel5Insets.right;
        panel5Size.height += panel5Insets.bottom;
        panel5.setMinimumSize(panel5Size);
        panel5.setPreferredSize(panel5Size);
        contentPane.add(panel5);
        panel5.setBounds(2, 133, 440, 264);

        chkImprimirDadosEnt.setText("Imprimir os dados da entidade");
        chkImprimirDadosEnt.setSelectDefault(true);
        chkImprimirDadosEnt.setHorizontalTextPosition(SwingConstants.LEFT);
        chkImprimirDadosEnt.setHorizontalAlignment(SwingConstants.RIGHT);
        contentPane.add(chkImprimirDadosEnt);
        chkImprimirDadosEnt.setBounds(245, 76, 198, 16);

        panel4.setBorder(new TitledBorder(null, "Modelo", TitledBorder.LEADING, TitledBorder.TOP));
        panel4.setLayout(null);

        rdoModeloP1.setText("P1");
        rdoModeloP1.setSelectDefault(true);
        rdoModeloP1.setSelected(true);
        // The two model buttons have separate handlers with the same test on rdoModeloP1, so
        // clicking either one gives the same result for the IPI box.
        rdoModeloP1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rdoModeloP1ActionPerformed(evt);
            }
        });
        panel4.add(rdoModeloP1);
        rdoModeloP1.setBounds(new Rectangle(new Point(5, 12), rdoModeloP1.getPreferredSize()));

        rdoModeloP1A.setText("P1/A");
        rdoModeloP1A.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rdoModeloP1AActionPerformed(evt);
            }
        });
        panel4.add(rdoModeloP1A);
        rdoModeloP1A.setBounds(new Rectangle(new Point(5, 30), rdoModeloP1A.getPreferredSize()));

        chkComIPI.setText("Com IPI");
        panel4.add(chkComIPI);
        chkComIPI.setBounds(5, 51, chkComIPI.getPreferredSize().width, 15);

        Dimension panel4Size = new Dimension();
        for(int i = 0; i < panel4.getComponentCount(); i++) {
            Rectangle bounds = panel4.getComponent(i).getBounds();
            panel4Size.width = Math.max(bounds.x + bounds.width, panel4Size.width);
            panel4Size.height = Math.max(bounds.y + bounds.height, panel4Size.height);
        }
        Insets panel4Insets = panel4.getInsets();
        panel4Size.width += panel4Insets.right;
        panel4Size.height += panel4Insets.bottom;
        panel4.setMinimumSize(panel4Size);
        panel4.setPreferredSize(panel4Size);
        contentPane.add(panel4);
        panel4.setBounds(237, 1, 65, 72);

        chkImpResCFOPeAliquota.setText("Imprimir resumo por CFOP e al\u00edquota de ICMS");
        chkImpResCFOPeAliquota.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
        chkImpResCFOPeAliquota.setHorizontalAlignment(SwingConstants.RIGHT);
        chkImpResCFOPeAliquota.setHorizontalTextPosition(SwingConstants.LEFT);
        contentPane.add(chkImpResCFOPeAliquota);
        chkImpResCFOPeAliquota.setBounds(170, 111, 273, 16);

        // The content pane's preferred size is computed like the panels' sizes and is what pack()
        // uses to size the window, so the size a component gets from its bounds must be set before
        // this loop.
        Dimension contentPaneSize = new Dimension();
        for(int i = 0; i < contentPane.getComponentCount(); i++) {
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

        // Each ButtonGroup makes its radio buttons mutually exclusive; the preselected Página,
        // Livro and P1 give every group exactly one starting choice.
        ButtonGroup g = new ButtonGroup();
        g.add(rdoImpressaoPagina);
        g.add(rdoImpressaoFolha);

        ButtonGroup g1 = new ButtonGroup();
        g1.add(rdoLivro);
        g1.add(rdoTermoAbertura);
        g1.add(rdoTermoEncerramento);

        ButtonGroup g2 = new ButtonGroup();
        g2.add(rdoModeloP1);
        g2.add(rdoModeloP1A);
        
        // Both the DAO and the BO come from shared factories; the DAO is read in windowLoad and
        // the BO writes in posImprimir.
        ab01Dao = RootDAO.factory.getAb01DAO();
        this.ab01BO = ProcessoMultitec.factory.getAb01BO();
        
        this.txtDataInicial.setExibeDefault(true);
        this.txtDataFinal.setExibeDefault(true);
        
        // After a print attempt the base class raises a PrintEvent, and posImprimir decides from
        // it whether the counters advance.
        super.addReportPrintListener(new ReportPrintListener() {
			@Override
			public void printExecute(PrintEvent e) {
				posImprimir(e);
			}
		});
        
        super.setComponenteFocoInicial(this.txtLivro);
        // Tab order runs through the book data, period, model, print options, flags and then the
        // term fields, independent of where components sit on screen.
        super.setFocusOrder(
        		this.txtLivro,
        		this.txtPagina,
        		this.txtDataInicial,
        		this.txtDataFinal,
        		this.rdoModeloP1,
        		this.rdoModeloP1A,
        		this.chkComIPI,
        		this.rdoLivro,
        		this.rdoTermoAbertura,
        		this.rdoTermoEncerramento,
        		this.rdoImpressaoPagina,
        		this.rdoImpressaoFolha,
        		this.chkImprimirDadosEnt,
        		this.chkRascunho,
        		this.chkImpResCFOPeAliquota,
        		this.txtAssinatura11,
        		this.txtAssinatura12,
        		this.txtAssinatura13,
        		this.txtAssinatura21,
        		this.txtAssinatura22,
        		this.txtAssinatura23,
        		this.txtDataTermo
        	);

    }

	@Override
	protected void windowLoad() {
		try {
			// IPI starts disabled to match the preselected P1 model; rdoModeloP1AActionPerformed
			// is what enables it.
			this.chkComIPI.setHabilitado(false);
			// Book number and last page are read from stored parameters, the same keys posImprimir
			// writes back, so the form resumes where the last final print left off.
			this.txtLivro.setValor(this.ab01Dao.findOneDecimalByCcp("ENTNUMLIVRO", "SLF"));
			this.txtPagina.setValor(this.ab01Dao.findOneDecimalByCcp("ENTULTPAG", "SLF"));
			
			// The period defaults to the whole current month. Setting the day to 1 gives the first
			// day, and getActualMaximum then gives 28, 29, 30 or 31 as that month requires. The
			// time of day is left as now.
			final Calendar calendar = new GregorianCalendar();
			calendar.set(Calendar.DATE, 1);
			this.txtDataInicial.setValor(calendar.getTime());
			calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
			this.txtDataFinal.setValor(calendar.getTime());
			
			final Aa65 empresaAtiva = getVariaveisDoSistema().getEmpresaAtiva();
			
			this.txtAssinatura11.setValor(empresaAtiva.getAa65assinatura1());
			this.txtAssinatura12.setValor(empresaAtiva.getAa65assinatura2());
			this.txtAssinatura13.setValor(empresaAtiva.getAa65assinatura3());
			
			this.txtAssinatura21.setValor(empresaAtiva.getAa65cnome());
			this.txtAssinatura22.setValor(empresaAtiva.getAa65ccrc());
			
			// The pattern day/full month name/year has each slash replaced by " de ", giving text
			// such as "05 de <month name> de <year>.". The municipality name and a comma come
			// first, or just ", " when the company has no municipality.
			final SimpleDateFormat sdf = new SimpleDateFormat("dd/MMMM/yyyy");
			final String dataAtual = empresaAtiva.getAa601ByAa65municipio() != null ? empresaAtiva.getAa601ByAa65municipio().getAa601nome()+", " : ", ";
			this.txtDataTermo.setValor(dataAtual+sdf.format(new Date()).replaceAll("/", " de ")+".");
		}catch (final Exception e) {
			// Any failure while loading shows the error screen and then closes this dialog, so the
			// form is never shown half filled.
			TelaErro.trataErro(e, "Erro ao carregar dados Parâmetros Gerais do SAM.");
			this.dispose();
		}
	}

	@Override
	protected void executaImprimir() throws Exception {
		// Parameters are added before the worker thread starts because the thread passes
		// getParametros() to the business object.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
    	
    	if(this.rdoLivro.isSelected()) {
    		// The period is sent as the raw text of both date fields joined by " à ", not as
    		// parsed dates.
    		super.addParametro("PERIODO", this.txtDataInicial.getText()+" à "+this.txtDataFinal.getText());
    		super.addParametro("RASCUNHO", this.chkRascunho.isSelected());
    		super.addParametro("PAGINA_FOLHA", this.rdoImpressaoPagina.isSelected() ? "PÁGINA" : "FOLHA");
    		super.addParametro("IMPRIME_DADOS_ENT", this.chkImprimirDadosEnt.isSelected());
    		// A draft always starts numbering at 0; a final print continues from the stored last
    		// page.
    		super.addParametro("NUMERO_PAGINA", this.chkRascunho.isSelected() ? 0 : this.txtPagina.getValorInteger());
    		super.addParametro("IMPR_RES_CFOP_ALIQ", this.chkImpResCFOPeAliquota.isSelected());
    		
    		final Aa65 empresaAtiva = getVariaveisDoSistema().getEmpresaAtiva();
    		super.addParametro("AA65RS", empresaAtiva.getAa65rs());
    		super.addParametro("AA65NI", empresaAtiva.getAa65ni());
    		super.addParametro("AA65IE", empresaAtiva.getAa65ie());
    		
    		// P1 needs the seven R2 subreport paths. Any other model gets the eight R3 paths plus
    		// the IPI flag, which only that layout receives.
    		if(this.rdoModeloP1.isSelected()) {
	    		super.addParametro("slf5001r2s1Path", super.getCaminhoRelatorio("SLF5001R2S1.jasper"));
	    		super.addParametro("slf5001r2s2Path", super.getCaminhoRelatorio("SLF5001R2S2.jasper"));
	    		super.addParametro("slf5001r2s3Path", super.getCaminhoRelatorio("SLF5001R2S3.jasper"));
	    		super.addParametro("slf5001r2s4Path", super.getCaminhoRelatorio("SLF5001R2S4.jasper"));
	    		super.addParametro("slf5001r2s5Path", super.getCaminhoRelatorio("SLF5001R2S5.jasper"));
	    		super.addParametro("slf5001r2s6Path", super.getCaminhoRelatorio("SLF5001R2S6.jasper"));
	    		super.addParametro("slf5001r2s7Path", super.getCaminhoRelatorio("SLF5001R2S7.jasper"));
    		}else {
	    		super.addParametro("slf5001r3s1Path", super.getCaminhoRelatorio("SLF5001R3S1.jasper"));
	    		super.addParametro("slf5001r3s2Path", super.getCaminhoRelatorio("SLF5001R3S2.jasper"));
	    		super.addParametro("slf5001r3s3Path", super.getCaminhoRelatorio("SLF5001R3S3.jasper"));
	    		super.addParametro("slf5001r3s4Path", super.getCaminhoRelatorio("SLF5001R3S4.jasper"));
	    		super.addParametro("slf5001r3s5Path", super.getCaminhoRelatorio("SLF5001R3S5.jasper"));
	    		super.addParametro("slf5001r3s6Path", super.getCaminhoRelatorio("SLF5001R3S6.jasper"));
	    		super.addParametro("slf5001r3s7Path", super.getCaminhoRelatorio("SLF5001R3S7.jasper"));
    			super.addParametro("slf5001r3s8Path", super.getCaminhoRelatorio("SLF5001R3S8.jasper"));
	    		super.addParametro("COM_IPI", this.chkComIPI.isSelected());
    		}
    	}else {
    		// For the terms, the opening term numbers from 0 and the closing term from the current
    		// page. PAGINA_FINAL is one past that page, so 52 becomes 53. The page and book counts
    		// are passed through unchanged.
    		super.addParametro("NUMERO_PAGINA", this.rdoTermoAbertura.isSelected() ? 0 : this.txtPagina.getValorInteger());
    		super.addParametro("PAGINA_FOLHA", this.rdoImpressaoPagina.isSelected() ? "Página :" : "Folha :");
    		super.addParametro("NOME_LIVRO", this.rdoModeloP1.isSelected() ? "LIVRO REGISTRO DE ENTRADAS MODELO P1" : "LIVRO REGISTRO DE ENTRADAS MODELO P1/A");
    		// Opening versus closing only changes the heading and the verb tense; both terms share
    		// one report call below.
    		super.addParametro("SUB_TITULO_RELATORIO", this.rdoTermoAbertura.isSelected() ? "T E R M O    D E    A B E R T U R A" : "T E R M O    D E    E N C E R R A M E N T O");
    		super.addParametro("SERVIU_SERVIRA", this.rdoTermoAbertura.isSelected() ? " e que servirá" : " e que serviu");
    		super.addParametro("NUM_PAGINAS", this.txtPagina.getValorInteger());
    		super.addParametro("PAGINA_FINAL", this.txtPagina.getValorLong()+1L);
    		super.addParametro("NUMERO_LIVRO", this.txtLivro.getValorLong());
    		super.addParametro("PAG_FOLHA", this.rdoImpressaoPagina.isSelected() ? "páginas" : "folhas");
    		super.addParametro("DATA_TERMO", this.txtDataTermo.getValorString());
    		
    		// The six signature lines are sent as typed, including any left empty.
    		super.addParametro("ASSINATURA11", this.txtAssinatura11.getValorString());
    		super.addParametro("ASSINATURA12", this.txtAssinatura12.getValorString());
    		super.addParametro("ASSINATURA13", this.txtAssinatura13.getValorString());
    		super.addParametro("ASSINATURA21", this.txtAssinatura21.getValorString());
    		super.addParametro("ASSINATURA22", this.txtAssinatura22.getValorString());
    		super.addParametro("ASSINATURA23", this.txtAssinatura23.getValorString());
    	}
    	
    	
    	new MultitecSwingThread("Aguarde... Carregando os dados", true){
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				final SLF5001BO slf5001BO = ProcessoMultitec.factory.getSLF5001BO();
				slf5001BO.setControleThread(getControleThread());
				
				if(rdoLivro.isSelected()) {
					// The book report receives the parsed dates and the model flag separately from
					// the parameter map, so the data query uses them directly.
					print = slf5001BO.getDadosLivro(txtDataInicial.getValorDate(), txtDataFinal.getValorDate(), rdoModeloP1.isSelected(), getParametros());
				}else {
					print = slf5001BO.getTermoAberturaOrFechamento(getParametros());
				}
				
				// A print with no page list counts as 0 pages, so a later final print leaves the
				// page counter where it was.
				numPaginasRelatorio = print.getPages() != null ? print.getPages().size() : 0;
				
				return true;
			}
    		
    	}.iniciaExecucao();
        
	}
	
	protected void posImprimir(final PrintEvent event) {
		// Nothing is updated for drafts or when printing did not happen, so a draft can be
		// reprinted without moving the counters.
		if(event.isPrinted() && !this.chkRascunho.isSelected()) {
			if(this.rdoLivro.isSelected()) {
				// After a final book print the page field advances by the pages just produced,
				// such as 40 plus 12 giving 52. That new text is then stored as the last page.
				final Integer valor = this.txtPagina.getValorInteger() + this.numPaginasRelatorio; 
				this.txtPagina.setValor(valor);
				
				try {
					new MultitecSwingThread("Aguarde... Atualizando dados dos parâmetros", false){
						@Override
						public boolean execucao() throws Exception {
							ab01BO.setControleThread(getControleThread());
							ab01BO.atualizarParametro("ENTULTPAG", "SLF", txtPagina.getText()); 
							return true;
						}
			    		
			    	}.iniciaExecucao();
				}catch (final Exception e) {
					TelaErro.trataErro(e, "Erro ao atualizar dados dos Parâmetros Gerais do SAM.");
				}
			}else if(this.rdoTermoEncerramento.isSelected()) {
				// Printing the closing term starts a new book: book 3 becomes 4 and the page
				// restarts at 1, and both values are saved.
				Integer valor = this.txtLivro.getValorInteger() + 1; 
				this.txtLivro.setValor(valor);
				this.txtPagina.setValor(1);
				
				try {
					new MultitecSwingThread("Aguarde... Atualizando dados dos parâmetros", false){
						@Override
						public boolean execucao() throws Exception {
							ab01BO.setControleThread(getControleThread());
							ab01BO.atualizarParametro("ENTNUMLIVRO", "SLF", txtLivro.getText());
							ab01BO.atualizarParametro("ENTULTPAG", "SLF", txtPagina.getText());
							return true;
						}
			    		
			    	}.iniciaExecucao();
				}catch (final Exception e) {
					TelaErro.trataErro(e, "Erro ao atualizar dados dos Parâmetros Gerais do SAM.");
				}
			}
		}
	}
	
    /**
     * The period only matters for the book itself, so the dates are enabled only while Livro is
     * selected. This fires from all three print options, so picking a term disables the dates.
     */
    private void rdoLivroActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rdoLivroActionPerformed
        if(this.rdoLivro.isSelected()) {
        	this.txtDataInicial.setHabilitado(true);
        	this.txtDataFinal.setHabilitado(true);
        }else {
        	this.txtDataInicial.setHabilitado(false);
        	this.txtDataFinal.setHabilitado(false);
        }
    }//GEN-LAST:event_rdoLivroActionPerformed

    /**
     * P1 has no IPI variant, so its checkbox is cleared and locked. Clearing it keeps a hidden
     * tick from reaching COM_IPI later.
     */
    private void rdoModeloP1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rdoModeloP1ActionPerformed
        if(this.rdoModeloP1.isSelected()) {
        	this.chkComIPI.setSelected(false);
        	this.chkComIPI.setHabilitado(false);
        } else {
        	this.chkComIPI.setHabilitado(true);
        }
    }//GEN-LAST:event_rdoModeloP1ActionPerformed

    /**
     * Same test as the P1 handler; with P1/A selected the first branch is skipped and IPI becomes
     * selectable again.
     */
    private void rdoModeloP1AActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rdoModeloP1AActionPerformed
        if(this.rdoModeloP1.isSelected()) {
        	this.chkComIPI.setSelected(false);
        	this.chkComIPI.setHabilitado(false);
        } else {
        	this.chkComIPI.setHabilitado(true);
        }
    }//GEN-LAST:event_rdoModeloP1AActionPerformed

    /**
     * Accessors expose the DAO and every form component to other code without allowing them to be
     * replaced.
     */
    public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}
	public CheckBox getChkImprimirDadosEnt() {
		return chkImprimirDadosEnt;
	}
	public CheckBox getChkComIPI() {
		return chkComIPI;
	}
	public CheckBox getChkRascunho() {
		return chkRascunho;
	}
	public Label getLabel1() {
		return label1;
	}
	public Label getLabel2() {
		return label2;
	}
	public Label getLabel3() {
		return label3;
	}
	public Label getLabel4() {
		return label4;
	}
	public Label getLabel5() {
		return label5;
	}
	public Label getLabel6() {
		return label6;
	}
	public Label getLabel7() {
		return label7;
	}
	public Panel getPanel1() {
		return panel1;
	}
	public Panel getPanel2() {
		return panel2;
	}
	public Panel getPanel3() {
		return panel3;
	}
	public Panel getPanel4() {
		return panel4;
	}
	public Panel getPanel5() {
		return panel5;
	}
	public Panel getPnlPerido() {
		return pnlPerido;
	}
	public RadioButton getRdoImpressaoFolha() {
		return rdoImpressaoFolha;
	}
	public RadioButton getRdoImpressaoPagina() {
		return rdoImpressaoPagina;
	}
	public RadioButton getRdoModeloP1() {
		return rdoModeloP1;
	}
	public RadioButton getRdoModeloP1A() {
		return rdoModeloP1A;
	}
	public RadioButton getRdoLivro() {
		return rdoLivro;
	}
	public RadioButton getRdoTermoAbertura() {
		return rdoTermoAbertura;
	}
	public RadioButton getRdoTermoEncerramento() {
		return rdoTermoEncerramento;
	}
	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}
	public TextFieldString getTxtAssinatura11() {
		return txtAssinatura11;
	}
	public TextFieldString getTxtAssinatura12() {
		return txtAssinatura12;
	}
	public TextFieldString getTxtAssinatura13() {
		return txtAssinatura13;
	}
	public TextFieldString getTxtAssinatura21() {
		return txtAssinatura21;
	}
	public TextFieldString getTxtAssinatura22() {
		return txtAssinatura22;
	}
	public TextFieldString getTxtAssinatura23() {
		return txtAssinatura23;
	}
	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}
	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}
	public TextArea getTxtDataTermo() {
		return txtDataTermo;
	}
	public TextFieldInteger getTxtLivro() {
		return txtLivro;
	}
	public TextFieldInteger getTxtPagina() {
		return txtPagina;
	}
    // Variables declaration - do not modify//GEN-BEGIN:variables
	private Panel panel1;
    private Label label1;
    /**
     * Book number, loaded from stored parameters and incremented after a final closing term.
     */
    private TextFieldInteger txtLivro;
    /**
     * Last page used, loaded from stored parameters. It advances after a final book print and
     * resets to 1 after a closing term.
     */
    private TextFieldInteger txtPagina;
    private Label label2;
    private Panel panel3;
    private RadioButton rdoImpressaoPagina;
    private RadioButton rdoImpressaoFolha;
    private Panel pnlPerido;
    private Label label3;
    private Label label4;
    private TextFieldData txtDataInicial;
    private TextFieldData txtDataFinal;
    private Panel panel2;
    /**
     * When selected the book itself is printed; otherwise one of the two terms is.
     */
    private RadioButton rdoLivro;
    private RadioButton rdoTermoAbertura;
    private RadioButton rdoTermoEncerramento;
    /**
     * Selected by default; while ticked, printing never writes the counters back.
     */
    private CheckBox chkRascunho;
    private Panel panel5;
    private Label label5;
    private TextFieldString txtAssinatura11;
    private TextFieldString txtAssinatura12;
    private TextFieldString txtAssinatura13;
    private Label label6;
    private TextFieldString txtAssinatura21;
    private TextFieldString txtAssinatura22;
    private TextFieldString txtAssinatura23;
    private Label label7;
    private ScrollPane scrollPane2;
    /**
     * Free text placed on the term as its date line, prefilled by windowLoad.
     */
    private TextArea txtDataTermo;
    private CheckBox chkImprimirDadosEnt;
    private Panel panel4;
    private RadioButton rdoModeloP1;
    private RadioButton rdoModeloP1A;
    /**
     * Sent only for the P1/A model and kept cleared and disabled while P1 is chosen.
     */
    private CheckBox chkComIPI;
    /**
     * Adds the summary by CFOP and ICMS rate to the book report; it is ignored for the terms.
     */
    private CheckBox chkImpResCFOPeAliquota;
    
	// End of variables declaration//GEN-END:variables
}
