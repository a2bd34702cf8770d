/*
 * Builds a window that, for a chosen cost center and date range, lists its monthly balances with a
 * running total, then on demand lists the postings of one month that carry an amount for that cost
 * center. initComponents lays out every component at fixed positions, gets the three DAOs, defines
 * the spread columns and binds the cost-center field and name label to a navigation control. The
 * button runs a background task that fills sprSaldos from Eb01 records. A double click on a
 * balance row calls exibirSaldos, which reads that row's month text back and fills sprLancamentos
 * from Eb04 and Eb041 records. A double click on a posting opens SGC0501 for it and then reloads
 * the month. The navigation control's current object is the shared state that both loaders read,
 * and changing it clears both spreads.
 */
package sam.cliente.swing.tarefas.sgc;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.kernel.RootDAO;
import sam.dao.sgc.Eb01DAO;
import sam.dao.sgc.Eb041DAO;
import sam.dao.sgc.Eb04DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.Decimal;
import sam.util.StringUtils;
import sam.vo.cgs.Ab20;
import sam.vo.sgc.Eb01;
import sam.vo.sgc.Eb04;
import sam.vo.sgc.Eb041;

/**
 * Consultar Centros de Custo
 * 
 */
public class SGC0902 extends TelaProcesso{

    private Label label1;
    /**
     * Cost-center code input; controleAb20 binds it to the "ab20codigo" property, and that
     * control's current object is what both loaders use.
     */
    private TextFieldNavegacao nvgAb20;
    private Label lblNome;
    private Button btnMostrarSaldos;
    private Panel pnlSaldos;
    private ScrollPane scrollPane3;
    /**
     * One row per Eb01 record. The "Mês/Ano" text written here is parsed again by exibirSaldos, so
     * its layout is a contract between the two methods.
     */
    private Spread sprSaldos;
    private Label label3;
    private Panel pnlLctos;
    private ScrollPane scrollPane4;
    /**
     * Read-only postings grid; its "Entidade" column keeps the Eb04 behind each row so a double
     * click can open it.
     */
    private Spread sprLancamentos;
    private Label lblTotalLctos;
    private Label label5;
    private Label label9;
    /**
     * Sum of the Eb041 amounts currently listed, set by exibirSaldos; disabled and not editable,
     * so it is display only.
     */
    private TextFieldDecimal txtTotalLctos;
    private Panel panel7;
    private Label label2;
    private Label label4;
    private TextFieldData txtDataInicial;
    private TextFieldData txtDataFinal;

    //Controles de Navegação
    private ControleDeNavegacao controleAb20;

    //Daos
    private Eb01DAO eb01Dao;
    /**
     * Loads the postings of a month and year; the result is not limited to the cost center, so
     * filtering happens through eb041Dao.
     */
    private Eb04DAO eb04Dao;
    /**
     * Looked up once per listed posting with the posting id and the cost-center id; a null result
     * means the posting does not touch this cost center and is skipped.
     */
    private Eb041DAO eb041Dao;

    /**
     * initComponents ends with pack and setLocationRelativeTo, and setBounds runs afterwards, so
     * the window always opens at 100,100 with size 1024x768 whatever pack computed.
     */
    public SGC0902(Frame frame) {
        super(frame);
        setTitle("SGC0902 - Consultar Centros de Custo");
        initComponents();
        setBounds(100, 100, 1024, 768);
    }

    /**
     * Order matters here: columns must be added before configuraSpread, and the column names given
     * here are the keys used by every later setValueAt and getValor call, so renaming one means
     * changing those calls too.
     */
    protected void initComponents() {
        label1 = new Label();
        nvgAb20 = new TextFieldNavegacao();
        lblNome = new Label();
        btnMostrarSaldos = new Button();
        pnlSaldos = new Panel();
        scrollPane3 = new ScrollPane();
        sprSaldos = new Spread();
        label3 = new Label();
        pnlLctos = new Panel();
        scrollPane4 = new ScrollPane();
        sprLancamentos = new Spread();
        lblTotalLctos = new Label();
        label5 = new Label();
        label9 = new Label();
        txtTotalLctos = new TextFieldDecimal();
        panel7 = new Panel();
        label2 = new Label();
        label4 = new Label();
        txtDataInicial = new TextFieldData();
        txtDataFinal = new TextFieldData();
        Container contentPane = getContentPane();
        contentPane.setLayout(null);
        label1.setText("Centro de Custo");
        contentPane.add(label1);
        label1.setBounds(5, 3, 79, 14);
        // The code field accepts at most 7 characters.
        nvgAb20.setMaxLength(7);
        contentPane.add(nvgAb20);
        nvgAb20.setBounds(5, 17, 80, 20);
        lblNome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblNome);
        lblNome.setBounds(89, 17, 277, 20);
        btnMostrarSaldos.setText("Mostrar Saldos");
        btnMostrarSaldos.setMnemonic('M');
        btnMostrarSaldos.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnMostrarSaldosActionPerformed(e);
            }
        });
        contentPane.add(btnMostrarSaldos);
        btnMostrarSaldos.setBounds(145, 74, 129, 38);
        // The panels use null layouts, so every child needs explicit bounds, and the panel's own
        // size has to be computed by hand below.
        pnlSaldos.setBorder(new TitledBorder("Saldos do Centros de Custo "));
        pnlSaldos.setLayout(null);
        sprSaldos.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        sprSaldos.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                sprSaldosMouseClicked(e);
            }
        });
        scrollPane3.setViewportView(sprSaldos);
        pnlSaldos.add(scrollPane3);
        scrollPane3.setBounds(7, 19, 423, 156);
        label3.setText("Duplo clique para verificar os lançamentos");
        pnlSaldos.add(label3);
        label3.setBounds(new Rectangle(new Point(229, 1), label3.getPreferredSize()));
        // compute preferred size
        Dimension preferredSize = new Dimension();
        // Preferred size is the farthest right and bottom edge of any child. For example,
        // scrollPane3 at x 7 with width 423 reaches 430, and at y 19 with height 156 reaches 175.
        // The right and bottom insets are then added.
        for (int i = 0; i < pnlSaldos.getComponentCount(); i++) {
            java.awt.Rectangle bounds = pnlSaldos.getComponent(i).getBounds();
            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        java.awt.Insets insets = pnlSaldos.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        pnlSaldos.setMinimumSize(preferredSize);
        pnlSaldos.setPreferredSize(preferredSize);
        contentPane.add(pnlSaldos);
        pnlSaldos.setBounds(569, 5, 438, 183);
        pnlLctos.setBorder(new TitledBorder("Lançamentos"));
        // The postings panel starts disabled; exibirSaldos enables it when a month is opened, and
        // the balance loader disables it again.
        pnlLctos.setEnabled(false);
        pnlLctos.setLayout(null);
        sprLancamentos.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        sprLancamentos.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                sprLancamentosMouseClicked(e);
            }
        });
        scrollPane4.setViewportView(sprLancamentos);
        pnlLctos.add(scrollPane4);
        scrollPane4.setBounds(8, 19, 984, 439);
        lblTotalLctos.setText("Lançamentos exibidos: 0");
        pnlLctos.add(lblTotalLctos);
        lblTotalLctos.setBounds(7, 469, 160, 14);
        label5.setText("Total");
        pnlLctos.add(label5);
        label5.setBounds(new Rectangle(new Point(174, 469), label5.getPreferredSize()));
        label9.setText("Para acessar um lançamento contábil dê um duplo clique na linha do lançamento desejado");
        label9.setHorizontalAlignment(SwingConstants.RIGHT);
        pnlLctos.add(label9);
        label9.setBounds(560, 1, 432, 16);
        txtTotalLctos.setEnabled(false);
        txtTotalLctos.setEditable(false);
        pnlLctos.add(txtTotalLctos);
        txtTotalLctos.setBounds(202, 463, 143, 20);
        // compute preferred size
        preferredSize = new Dimension();
        for (int i = 0; i < pnlLctos.getComponentCount(); i++) {
            java.awt.Rectangle bounds = pnlLctos.getComponent(i).getBounds();
            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        insets = pnlLctos.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        pnlLctos.setMinimumSize(preferredSize);
        pnlLctos.setPreferredSize(preferredSize);
        contentPane.add(pnlLctos);
        pnlLctos.setBounds(5, 186, 1002, 490);
        panel7.setBorder(new TitledBorder("Período"));
        panel7.setLayout(null);
        label2.setText("Inicial");
        panel7.add(label2);
        label2.setBounds(new Rectangle(new Point(11, 24), label2.getPreferredSize()));
        label4.setText("Final");
        panel7.add(label4);
        label4.setBounds(new Rectangle(new Point(11, 48), label4.getPreferredSize()));
        panel7.add(txtDataInicial);
        txtDataInicial.setBounds(43, 18, 83, 20);
        panel7.add(txtDataFinal);
        txtDataFinal.setBounds(43, 42, 83, 20);
        // compute preferred size
        preferredSize = new Dimension();
        for (int i = 0; i < panel7.getComponentCount(); i++) {
            java.awt.Rectangle bounds = panel7.getComponent(i).getBounds();
            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        insets = panel7.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        panel7.setMinimumSize(preferredSize);
        panel7.setPreferredSize(preferredSize);
        contentPane.add(panel7);
        panel7.setBounds(5, 44, 136, 70);
        // compute preferred size
        preferredSize = new Dimension();
        // The same edge-based calculation is applied to the content pane so that pack has a size
        // to work from.
        for (int i = 0; i < contentPane.getComponentCount(); i++) {
            java.awt.Rectangle bounds = contentPane.getComponent(i).getBounds();
            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        insets = contentPane.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        contentPane.setMinimumSize(preferredSize);
        contentPane.setPreferredSize(preferredSize);
        pack();
        setLocationRelativeTo(getOwner());
        // The DAOs come from the shared RootDAO factory. They are assigned only here, so the
        // loaders depend on initComponents having run first.
        eb01Dao = RootDAO.factory.getEb01DAO();
        eb04Dao = RootDAO.factory.getEb04DAO();
        eb041Dao = RootDAO.factory.getEb041DAO();
        txtDataInicial.setPattern(2);
        txtDataFinal.setPattern(2);
        txtDataInicial.setExibeDefault(true);
        txtDataFinal.setExibeDefault(true);
        // Mês/Ano is plain text rather than a date column, which is why exibirSaldos has to cut
        // month and year out of the string.
        sprSaldos.adicionaColuna(new ColunaString().setNome("Mês/Ano").setLarguraTexto(8).setEditavel(false));
        sprSaldos.adicionaColuna(new ColunaDecimal().setNome("Saldo").setLarguraTexto(25).setEditavel(false));
        sprSaldos.adicionaColuna(new ColunaDecimal().setNome("Acumulado").setLarguraTexto(25).setEditavel(false));
        sprSaldos.setPermiteExclusao(false);
        sprSaldos.setPermiteInclusao(false);
        sprSaldos.setPermiteOrdenacao(false);
        sprSaldos.configuraSpread();
        sprLancamentos.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(8).setEditavel(false));
        sprLancamentos.adicionaColuna(new ColunaInteger().setNome("Lançamento").setLarguraTexto(9).setEditavel(false));
        sprLancamentos.adicionaColuna(new ColunaString().setNome("Débito").setLarguraTexto(11).setEditavel(false));
        sprLancamentos.adicionaColuna(new ColunaString().setNome("Crédito").setLarguraTexto(11).setEditavel(false));
        sprLancamentos.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(15).setEditavel(false));
        sprLancamentos.adicionaColuna(new ColunaString().setNome("Documento").setLarguraTexto(10).setEditavel(false));
        sprLancamentos
                .adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("Número").setLarguraTexto(9).setEditavel(false));
        sprLancamentos.adicionaColuna(new ColunaData().setNome("Data Doc.").setLarguraTexto(10).setEditavel(false));
        sprLancamentos.adicionaColuna(new ColunaString().setNome("Histórico").setLarguraTexto(100).setEditavel(false));
        // Stores the Eb04 entity itself; sprLancamentosMouseClicked casts this cell back to Eb04.
        sprLancamentos.adicionaColuna(new ColunaObject().setNome("Entidade"));
        sprLancamentos.setPermiteExclusao(false);
        sprLancamentos.setPermiteInclusao(false);
        sprLancamentos.setPermiteOrdenacao(false);
        sprLancamentos.configuraSpread();

        //controles de navegacão
        controleAb20 = new ControleDeNavegacao(Ab20.class) {
            @Override
            protected void preencherComponentes(Object[] objetos, int modo) {
                super.preencherComponentes(objetos, modo);
                sprSaldos.apagarSpread();
                sprLancamentos.apagarSpread();
            }
        };
        // The second argument names the Ab20 property shown in each component: the code goes to
        // the input and the name to the label.
        controleAb20.adicionaComponente(nvgAb20, "ab20codigo");
        controleAb20.adicionaComponente(lblNome, "ab20nome");
        super.setComponenteFocoInicial(nvgAb20);
        // Tab order runs from the code through the two dates and the button into both grids.
        super.setFocusOrder(nvgAb20, txtDataInicial,txtDataFinal,btnMostrarSaldos,sprSaldos,sprLancamentos);
    }

    /**
     * The checks run in order: first the date range, then the cost center. Each failure shows a
     * warning, moves focus to the field at fault and stops before any query. Equal dates pass,
     * because only a positive compareTo is rejected.
     */
    private void btnMostrarSaldosActionPerformed(ActionEvent e) {
        if (txtDataInicial.getValorDate().compareTo(txtDataFinal.getValorDate())>0) {
            Mensagem.exibirMensagem("A data inicial não pode ser maior que a final.", TipoMensagem.WARNING);
            txtDataInicial.requestFocus();
            return;
        }
        if (controleAb20.getObjeto() == null) {
            Mensagem.exibirMensagem("É necessário informar o centro de custo.", TipoMensagem.WARNING);
            nvgAb20.requestFocus();
            return;
        }
        try {
        	
        	// The query and grid filling run inside execucao of this task. Inside it,
        	// super.setMensagem updates the progress text for each record.
        	MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", false) {

				@Override
				public boolean execucao() throws Exception,ThreadCanceladaException {
					
		            ((TitledBorder) pnlLctos.getBorder()).setTitle("Lançamentos");
		            sprLancamentos.apagarSpread();
		            pnlLctos.setHabilitado(false);
		            sprSaldos.apagarSpread();
		            Decimal acumulado = new Decimal(0.0);
		            sprSaldos.apagarSpread();
		            // Calendar months count from 0, so 1 is added before the query. A date in
		            // March gives MONTH 2, which is sent as 3; year and month of each end bound
		            // the search.
		            Calendar dataFinal = new GregorianCalendar();
		            Calendar dataInicial = new GregorianCalendar();
		            dataInicial.setTime(txtDataInicial.getValorDate());
		            dataFinal.setTime(txtDataFinal.getValorDate());
		            List lista = eb01Dao.findByCentroDeCustoAndAnoMesInicialAndAnoMesFinal(controleAb20
		                    .getObjeto().getValorId(), dataInicial.get(Calendar.MONTH)+1,dataInicial.get(Calendar.YEAR),dataFinal.get(Calendar.MONTH)+1,dataFinal.get(Calendar.YEAR));
		            if (lista != null && lista.size() > 0) {
		                for (Iterator i = lista.iterator(); i.hasNext();) {
		                    Eb01 eb = (Eb01) i.next();
		                    // exibirSaldos later takes the month from characters 0 to 1 of this
		                    // text and the year from characters 3 to 6, so the month part must
		                    // stay two characters wide and be followed by one separator.
		                    super.setMensagem("Carregando saldos..."+StringUtils.ajustarCampo(eb.getEb01mes(),2)+"/"+eb.getEb01ano());
		                    sprSaldos.addRow();
		                    sprSaldos.setValueAt(StringUtils.ajustarCampo(eb.getEb01mes(), 2)+"/"+eb.getEb01ano(), sprSaldos.getRowCount()-1,
		                            "Mês/Ano");
		                    sprSaldos.setValueAt(eb.getEb01valor(),sprSaldos.getRowCount()-1,"Saldo");
		                    // Running total in list order. For balances 100, -250 and 80 the
		                    // Acumulado column shows 100, -150 and -70, and the last two cells are
		                    // painted red.
		                    acumulado = acumulado.sum(eb.getEb01valor());
		                    sprSaldos.setValueAt(acumulado,sprSaldos.getRowCount()-1,"Acumulado");
		                    // The "Acumulado" cell is marked red when the running total is
		                    // negative.
		                    if (acumulado.compareTo(0D)<0)
		                        sprSaldos.setCellColor(sprSaldos.getRowCount()-1,"Acumulado",null,Color.RED);
		                }
		                return true;
		            } else {
		                // An empty or null result only informs the user and returns focus to the
		                // code field; the grids were already cleared above.
		                Mensagem.exibirMensagem("Nenhum registro encontrado.", TipoMensagem.INFORMATION);
		                nvgAb20.requestFocus();
		            }
		            return true;
				}
			};
            // Errors thrown while creating or starting the task are reported through TelaErro with
            // the balance-loading message.
            thread.iniciaExecucao();
        } catch (Exception ex) {
            TelaErro.trataErro(ex,"Erro ao mostrar saldos.");
        }
    }

    /**
     * Only a double click opens the month; a single click just selects the row that exibirSaldos
     * will read.
     */
    private void sprSaldosMouseClicked(MouseEvent e) {
        if (e.getClickCount()==2) exibirSaldos();
    }

    /**
     * A double click reads the Eb04 stored in the selected row and, when one is present, opens
     * SGC0501 for it, then reloads the month so edits show up. It then puts the cursor back on the
     * same row index, or on the last row if the list shrank. For example, row 4 with 3 rows left
     * gives row 2. If anything fails, the error is shown and this window is closed.
     */
    private void sprLancamentosMouseClicked(MouseEvent e) {
        if (e.getClickCount()==2) {
            try {
                int linha = sprLancamentos.getSelectedRow();
                Eb04 eb = (Eb04)sprLancamentos.getValueAt(linha,"Entidade");
                if (eb!=null) {
                	new SGC0501(this,eb).setVisible(true);
                	exibirSaldos();
                }
                if (sprLancamentos.getRowCount()>0) {
                    linha = sprLancamentos.getRowCount()>linha?linha:sprLancamentos.getRowCount()-1;
                    sprLancamentos.editarCelula(linha,"Lançamento");
                }
            } catch (Exception ex) {
                TelaErro.trataErro(ex,"Erro ao carregar tarefa - SGC0501.");
                this.dispose();
            }
        }
    }

    /**
     * Fills the postings grid for the selected balance row. It keeps the Saldo of that row, loads
     * every posting of the row's month and year, and lists those for which an Eb041 exists for the
     * current cost center, adding up its amounts. It then compares that sum with the balance.
     */
    private void exibirSaldos() {
        try {
        	
        	MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", false) {

				@Override
				public boolean execucao() throws Exception,ThreadCanceladaException {
					
	                // The row's balance is read here, before the grid is cleared, for the
	                // comparison made after the loop.
	                Decimal saldo = sprSaldos.getValorDecimal(sprSaldos.getSelectedRow(),"Saldo");
	                Decimal somaLct = new Decimal(0.0);
	                pnlLctos.setHabilitado(true);
	                sprLancamentos.setHabilitado(true);
	                ((TitledBorder) pnlLctos.getBorder()).setTitle("Lançamentos de "+sprSaldos.getValorString(sprSaldos.getSelectedRow(),"Mês/Ano"));
	                sprLancamentos.apagarSpread();
	                // With no balance rows there is no month to parse, so the task stops after
	                // clearing the grid.
	                if (sprSaldos.getRowCount()<=0) {
	                    return true;
	                }
	                // The month is parsed from the first two characters and the year from
	                // characters 3 to 6 of the Mês/Ano text. A label of two month digits, a slash
	                // and four year digits yields both as integers.
	                Integer mes = Integer.parseInt(sprSaldos.getValorString(sprSaldos.getSelectedRow(),"Mês/Ano").substring(0,2));
	                Integer ano = Integer.parseInt(sprSaldos.getValorString(sprSaldos.getSelectedRow(),"Mês/Ano").substring(3,7));
	                List lctos = eb04Dao.findByMesAndAno(mes,ano);
	                if (lctos!=null && lctos.size()>0) {
	                    for (Iterator i = lctos.iterator(); i.hasNext();) {
	                        Eb04 eb04 = (Eb04) i.next();
	                        super.setMensagem("Exibindo lançamento: "+eb04.getEb04lct());
	                        // The cost center is read from the navigation control on each pass, so
	                        // the postings follow whatever object the control holds at that
	                        // moment.
	                        Ab20 centroCusto = (Ab20) controleAb20.getObjeto();
	                        Eb041 eb041 = eb041Dao.findByUniqueKey(eb04.getEb04id(),centroCusto.getAb20id());
	                        if (eb041!=null) {
	                            // The total adds the Eb041 amount for this cost center, not the
	                            // whole posting value, and the Valor column shows that same
	                            // amount.
	                            somaLct = somaLct.sum(eb041.getEb041valor());
	                            sprLancamentos.addRow();
	                            sprLancamentos.setValueAt(eb04.getEb04data(),sprLancamentos.getRowCount()-1,"Data");
	                            sprLancamentos.setValueAt(eb04.getEb04lct(),sprLancamentos.getRowCount()-1,"Lançamento");
	                            sprLancamentos.setValueAt(eb04.getAb21ByEb04ctadeb().getAb21codigo(),sprLancamentos.getRowCount()-1,
	                                    "Débito");
	                            sprLancamentos.setValueAt(eb04.getAb21ByEb04ctacred().getAb21codigo(),sprLancamentos.getRowCount()-1,
	                                    "Crédito");
	                            sprLancamentos.setValueAt(eb041.getEb041valor(),sprLancamentos.getRowCount()-1,"Valor");
	                            sprLancamentos.setValueAt(eb04.getEb04docnome(),sprLancamentos.getRowCount()-1,
	                                    "Documento");
	                            sprLancamentos.setValueAt(eb04.getEb04docnum(),sprLancamentos.getRowCount()-1,"Número");
	                            sprLancamentos.setValueAt(eb04.getEb04docdata(),sprLancamentos.getRowCount()-1,"Data Doc.");
	                            sprLancamentos.setValueAt(eb04.getEb04historico(),sprLancamentos.getRowCount()-1,"Histórico");
	                            sprLancamentos.setValueAt(eb04,sprLancamentos.getRowCount()-1,"Entidade");
	                            // Negative cost-center amounts are painted red, as negative
	                            // running totals are in the balance grid.
	                            if (eb041.getEb041valor().compareTo(0D)<0)
	                                sprLancamentos.setCellColor(sprLancamentos.getRowCount()-1,"Valor",null,Color.RED);
	                        }
	                    }
	                    // These run only when the query returned postings. If none of them matched
	                    // the cost center, the label shows 0 and the total is zero, and no
	                    // mismatch warning follows because the row check below fails.
	                    lblTotalLctos.setText("Lançamentos exibidos: "+sprLancamentos.getRowCount());
	                    txtTotalLctos.setValor(somaLct);
	                    // The warning appears when at least one row is listed and the stored
	                    // balance differs from the sum after somaLct.trunc(2). It is informational
	                    // only; the listed rows stay.
	                    if (sprLancamentos.getRowCount() > 0 && saldo.compareTo(somaLct.trunc(2))!=0) {
	                        Mensagem.exibirMensagem("Saldo diferente da soma dos lançamentos, provavelmente as contas contábeis não estão atualizadas.",TipoMensagem.INFORMATION);
	                    }
	                } else {
	                    Mensagem.exibirMensagem("Nenhum lançamento encontrado no período selecionado para este centro de custo.",
	                    TipoMensagem.INFORMATION);
	                    ((TitledBorder) pnlLctos.getBorder()).setTitle("Lançamentos");
	                    sprLancamentos.apagarSpread();
	                    pnlLctos.setHabilitado(false);
	                    nvgAb20.requestFocus();
	                    return false;
	                }
					return true;
				}
			};
			// Errors raised while creating or starting this task are reported with the postings
			// message, separate from the balance loader's.
			thread.iniciaExecucao();        	
        } catch (Exception e) {
            TelaErro.trataErro(e,"Erro ao exibir lançamentos.");
        }
    }

	/**
	 * The accessors below return the live component fields themselves, so any caller that changes
	 * them changes this window.
	 */
	public TextFieldNavegacao getNvgAb20() {
		return nvgAb20;
	}

	public Button getBtnMostrarSaldos() {
		return btnMostrarSaldos;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLblNome() {
		return lblNome;
	}

	public Label getLblTotalLctos() {
		return lblTotalLctos;
	}

	/**
	 * Rows of this grid keep their Eb04 in the "Entidade" column, which callers can read back the
	 * same way sprLancamentosMouseClicked does.
	 */
	public Spread getSprLancamentos() {
		return sprLancamentos;
	}

	public Label getLabel9() {
		return label9;
	}

	/**
	 * Its "Mês/Ano" cells must keep the layout that exibirSaldos parses if a caller writes rows
	 * here.
	 */
	public Spread getSprSaldos() {
		return sprSaldos;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public TextFieldDecimal getTxtTotalLctos() {
		return txtTotalLctos;
	}

	/**
	 * Its border is a TitledBorder whose title the loaders rewrite, so replacing the border breaks
	 * the casts in both tasks.
	 */
	public Panel getPnlLctos() {
		return pnlLctos;
	}

	public Panel getPnlSaldos() {
		return pnlSaldos;
	}

	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Panel getPanel7() {
		return panel7;
	}

	/**
	 * Scroll pane that wraps sprLancamentos at fixed bounds inside the postings panel.
	 */
	public ScrollPane getScrollPane4() {
		return scrollPane4;
	}
}
