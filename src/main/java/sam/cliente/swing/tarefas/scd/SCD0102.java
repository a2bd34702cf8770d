/*
 * Edits one Ac01 record, shown under the title "SCD0102 - Cubo": a name, a Groovy processing
 * script, a screen script, and two spreads of Ac011 metric rows and Ac012 dimension rows. The
 * columns that can be picked for those rows come from running the processing script through
 * CAS0301LBO. The result is cached in camposGroovy and rerun only after the script is edited,
 * which the scriptEditado flag tracks. The class overrides TelaCadastro hooks to put a record into
 * the fields (exibirObjeto), check the fields (validarRegistro) and write them back into the
 * record (comporObjeto). The Preview button draws the screen script into pnlPainelTela.
 */
package sam.cliente.swing.tarefas.scd;

import groovy.ui.ConsoleTextEditor;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.Types;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.cas.CAS0301LBO;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scd.Ac011DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.ListItem;
import sam.vo.scd.Ac01;
import sam.vo.scd.Ac011;
import sam.vo.scd.Ac012;

public class SCD0102 extends TelaCadastro
{
	/**
	 * Type code that obterCamposDaConsulta gives to every column read from the script.
	 * criaComboCampos accepts it alongside the java.sql.Types numeric codes, so script columns can
	 * also be chosen as metrics.
	 */
	public static final int TYPE_COLUNA_GROOVY = -99999;
    private TextFieldString txtAc01nome;
    private Label lblAc01nome;
    private ConsoleTextEditor txaScriptGroovy;
    private ScrollPane scrScriptGroovy;
    private Spread sprAc011s;
    private ScrollPane scrAc011s;
    private Spread sprAc012s;
    private ScrollPane scrAc012s;
    private TabbedPane abas;
    private Panel abaDados;
    private Panel pnlMetricaCubo;
    private Panel pnlDimensaoCubo;
    private Panel abaFiltros;
    private JPanel painelBotaoMetrica;
    private JPanel painelBotaoDimensao;
    private Panel painelBotaoPreview;
    private Button btnAddMetrica;
    private Button btnAddDimensao;
    private Button btnPreview;
    private Aa131DAO aa131dao;

    /**
     * Used only in comporObjeto to reload the cube's dynamic metrics before the metric collection
     * is rebuilt from the spread.
     */
    private Ac011DAO ac011dao = RootDAO.factory.getAc011DAO();

    private ConsoleTextEditor txaScriptTela;
    private ScrollPane scrScriptTela;
    private Panel pnlPainelTela;
    private ScrollPane scrPainelTela;
    private JPanel painelScriptTela;
    private JPanel painelPreview;
    private JSplitPane divisorFiltros;

    /**
     * Shared by the preview button and obterCamposDaConsulta. It draws the screen script into
     * pnlPainelTela and runs the processing script to list its columns.
     */
    private CAS0301LBO cas0301lbo = new CAS0301LBO();

    /**
     * Cached result of getDadosDoScript. It is set to null in limparCampos and exibirObjeto so the
     * next column lookup for another record runs the script again.
     */
    private MultiMap camposGroovy;

    /**
     * Set to true on every key release in the processing script editor, navigation keys included.
     * obterCamposDaConsulta sets it back to false after it reruns the script.
     */
    private boolean scriptEditado;

    /**
     * Passes a fresh Ac01 to the base screen as its entity, then builds the widgets.
     */
    public SCD0102(Frame parent)
    {
        super(parent, new Ac01());

        this.setTitle("SCD0102 - Cubo");
        initComponents();
    }

    /**
     * Uses absolute positioning throughout, so each container's preferred size is computed by hand
     * from its children's bounds. The spread columns are defined only after pack and centring.
     */
    protected void initComponents()
    {	
        txtAc01nome = new TextFieldString();
        lblAc01nome = new Label();
        abas = new TabbedPane();
        abaDados = new Panel();
        pnlMetricaCubo = new Panel();
        scrAc011s = new ScrollPane();
        sprAc011s = new Spread();
        painelBotaoMetrica = new JPanel();
        btnAddMetrica = new Button();
        pnlDimensaoCubo = new Panel();
        scrAc012s = new ScrollPane();
        sprAc012s = new Spread();
        painelBotaoDimensao = new JPanel();
        btnAddDimensao = new Button();
        scrScriptGroovy = new ScrollPane();
        txaScriptGroovy = new ConsoleTextEditor();
        abaFiltros = new Panel();
        divisorFiltros = new JSplitPane();
        painelScriptTela = new JPanel();
        painelBotaoPreview = new Panel();
        btnPreview = new Button();
        scrScriptTela = new ScrollPane();
        txaScriptTela = new ConsoleTextEditor();
        painelPreview = new JPanel();
        scrPainelTela = new ScrollPane();
        pnlPainelTela = new Panel();

        Container contentPane = this.getContentPane();		
        // A null layout places nothing by itself: every child added to the content pane needs its
        // own setBounds call.
        contentPane.setLayout(null);

        txtAc01nome.setMaxLength(100);
        // Leaving the name field checks straight away that no other record already uses the name.
        txtAc01nome.addFocusListener(new FocusAdapter()
        {
            public void focusLost(FocusEvent evt)
            {
                txtAc01nomeFocusLost(evt);
            }
        });
        contentPane.add(txtAc01nome);
        txtAc01nome.setBounds(37, 1, 708, 19);

        lblAc01nome.setText("Nome");
        contentPane.add(lblAc01nome);
        lblAc01nome.setBounds(4, 3, 33, 14);

        abaDados.setLayout(null);

        pnlMetricaCubo.setBorder(new TitledBorder(null, "Métricas do Cubo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
        pnlMetricaCubo.setLayout(new BorderLayout());

        scrAc011s.setViewportView(sprAc011s);

        pnlMetricaCubo.add(scrAc011s, BorderLayout.CENTER);

        painelBotaoMetrica.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 1));

        btnAddMetrica.setText("Adicionar Métrica");
        btnAddMetrica.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                btnAddMetricaActionPerformed(evt);
            }
        });
        painelBotaoMetrica.add(btnAddMetrica);

        pnlMetricaCubo.add(painelBotaoMetrica, BorderLayout.NORTH);

        abaDados.add(pnlMetricaCubo);
        // Sits just below the script editor, which ends at y 393 (2 + 391). The dimension panel
        // sits beside it at x 515.
        pnlMetricaCubo.setBounds(0, 397, 510, 211);
        
        pnlDimensaoCubo.setBorder(new TitledBorder(null, "Dimensões do Cubo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
        pnlDimensaoCubo.setLayout(new BorderLayout());

        scrAc012s.setViewportView(sprAc012s);

        pnlDimensaoCubo.add(scrAc012s, BorderLayout.CENTER);

        painelBotaoDimensao.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 1));

        btnAddDimensao.setText("Adicionar Dimensão");
        btnAddDimensao.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                btnAddDimensaoActionPerformed(evt);
            }
        });
        painelBotaoDimensao.add(btnAddDimensao);

        pnlDimensaoCubo.add(painelBotaoDimensao, BorderLayout.NORTH);

        abaDados.add(pnlDimensaoCubo);
        pnlDimensaoCubo.setBounds(515, 397, 482, 211);

        scrScriptGroovy.setViewportView(txaScriptGroovy);

        abaDados.add(scrScriptGroovy);
        scrScriptGroovy.setBounds(2, 2, 996, 391);

        // Preferred size is the farthest right and bottom edge among the children, plus the right
        // and bottom insets. With the bounds above, the width is max(0+510, 515+482, 2+996) = 998
        // and the height is max(397+211, 2+391) = 608, before insets. Without this, the null
        // layout would report no useful size to the tab pane.
        Dimension aux = new Dimension();
        for(int i=0; i < abaDados.getComponentCount(); i++)
        {
            java.awt.Rectangle bounds = abaDados.getComponent(i).getBounds();
            aux.width = Math.max(bounds.x+bounds.width,aux.width);
            aux.height = Math.max(bounds.y+bounds.height,aux.height);
        }
        Insets inset = abaDados.getInsets();
        aux.width += inset.right;
        aux.height += inset.bottom;
        abaDados.setMinimumSize(aux);
        abaDados.setPreferredSize(aux);

        abas.addTab("Dados do Cubo", abaDados);

        abaFiltros.setLayout(null);

        divisorFiltros.setOrientation(JSplitPane.VERTICAL_SPLIT);

        // Gives the screen script editor an initial height of 250 in the vertical split, with the
        // preview area below it.
        painelScriptTela.setPreferredSize(new Dimension(502, 250));
        painelScriptTela.setLayout(new BorderLayout());

        painelBotaoPreview.setLayout(new FlowLayout());

        btnPreview.setText("Atualizar Preview");
        btnPreview.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                btnPreviewActionPerformed(evt);
            }
        });
        painelBotaoPreview.add(btnPreview);

        painelScriptTela.add(painelBotaoPreview, BorderLayout.SOUTH);

        scrScriptTela.setViewportView(txaScriptTela);

        painelScriptTela.add(scrScriptTela, BorderLayout.CENTER);

        divisorFiltros.setTopComponent(painelScriptTela);

        painelPreview.setLayout(new BorderLayout());

        pnlPainelTela.setLayout(null);

        // No children are added to pnlPainelTela here, so its size comes from its insets at this
        // point. The preview contents are placed into it later by configuraTela.
        Dimension aux1 = new Dimension();
        for(int i=0; i < pnlPainelTela.getComponentCount(); i++)
        {
            java.awt.Rectangle bounds = pnlPainelTela.getComponent(i).getBounds();
            aux1.width = Math.max(bounds.x+bounds.width,aux1.width);
            aux1.height = Math.max(bounds.y+bounds.height,aux1.height);
        }
        Insets inset1 = pnlPainelTela.getInsets();
        aux1.width += inset1.right;
        aux1.height += inset1.bottom;
        pnlPainelTela.setMinimumSize(aux1);
        pnlPainelTela.setPreferredSize(aux1);
        scrPainelTela.setViewportView(pnlPainelTela);

        painelPreview.add(scrPainelTela, BorderLayout.CENTER);

        divisorFiltros.setBottomComponent(painelPreview);

        abaFiltros.add(divisorFiltros);
        divisorFiltros.setBounds(0, 0, 996, 603);

        // The split pane is the only child of abaFiltros, so its size becomes 996 by 603 plus the
        // insets.
        Dimension aux2 = new Dimension();
        for(int i = 0; i < abaFiltros.getComponentCount(); i++)
        {
            java.awt.Rectangle bounds = abaFiltros.getComponent(i).getBounds();
            aux2.width = Math.max(bounds.x+bounds.width,aux2.width);
            aux2.height = Math.max(bounds.y+bounds.height,aux2.height);
        }
        Insets inset2 = abaFiltros.getInsets();
        aux2.width += inset2.right;
        aux2.height += inset2.bottom;
        abaFiltros.setMinimumSize(aux2);
        abaFiltros.setPreferredSize(aux2);

        abas.addTab("Filtros do Cubo", abaFiltros);

        contentPane.add(abas);
        // The height comes from the tab pane's preferred size, which depends on the tab sizes set
        // above. Those sizes therefore have to be set before this line.
        abas.setBounds(5, 27, 1005, abas.getPreferredSize().height);

        // Same bounds scan for the content pane, so that pack() below sizes the window to fit the
        // name row and the tab pane.
        Dimension aux3 = new Dimension();
        for(int i=0; i < contentPane.getComponentCount(); i++)
        {
            java.awt.Rectangle bounds = contentPane.getComponent(i).getBounds();
            aux3.width = Math.max(bounds.x+bounds.width,aux3.width);
            aux3.height = Math.max(bounds.y+bounds.height,aux3.height);
        }
        Insets inset3 = contentPane.getInsets();
        aux3.width += inset3.right;
        aux3.height += inset3.bottom;
        contentPane.setMinimumSize(aux3);
        contentPane.setPreferredSize(aux3);
        pack();
        setLocationRelativeTo(getOwner());

        // Metric columns: the column name is fixed once a row is added, the description is
        // editable, and the aggregator combo starts empty and is filled in windowLoad. The
        // "Instancia" column carries the Ac011 object that comporObjeto reuses.
        sprAc011s.adicionaColuna(new ColunaString(50).setNome("Coluna da métrica").setEditavel(false).setLarguraTexto(50));
        sprAc011s.adicionaColuna(new ColunaString(30).setNome("Descrição").setLarguraTexto(30));
        sprAc011s.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Agregador").setLarguraTexto(19));
        sprAc011s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprAc011s.configuraSpread();
        // Inclusion is disabled, so metric rows can be added only through
        // btnAddMetricaActionPerformed, which fills a column that exists in the script.
        sprAc011s.setPermiteInclusao(false);

        // Dimension columns mirror the metric spread. Here the combo holds the position legend
        // instead of the aggregator.
        sprAc012s.adicionaColuna(new ColunaString(50).setNome("Coluna da dimensão").setEditavel(false).setLarguraTexto(50));
        sprAc012s.adicionaColuna(new ColunaString(30).setNome("Descrição").setLarguraTexto(30));
        sprAc012s.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Posição").setLarguraTexto(35));
        sprAc012s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprAc012s.configuraSpread();
        sprAc012s.setPermiteInclusao(false);

        setFocusOrder(txtAc01nome, txaScriptGroovy.getTextEditor(),txaScriptTela.getTextEditor(),sprAc011s, sprAc012s);
        setComponenteFocoDefault(txtAc01nome);

        // Any keystroke in the processing script marks the cached columns as stale for
        // obterCamposDaConsulta.
        txaScriptGroovy.getTextEditor().addKeyListener(new KeyAdapter()
        {
            @Override
            public void keyReleased(KeyEvent e)
            {
                scriptEditado = true;
            }
        });

        super.getMenu().habilitaPermissaoRegistro(true);
    }
	
	/**
	 * Also clears both script editors and drops the cached columns, so a later column lookup does
	 * not reuse the previous record's script result.
	 */
	@Override
    protected void limparCampos()
    {
        super.limparCampos();
        txaScriptGroovy.getTextEditor().setText("");
        camposGroovy = null;
        txaScriptTela.getTextEditor().setText("");
    }

    /**
     * A new record starts with an empty criarListagem method template. When duplicating, the
     * script editor is not overwritten here.
     */
    @Override
    protected void executaIncluir(boolean duplicar)
    {
        super.executaIncluir(duplicar);
        if(!duplicar)
            txaScriptGroovy.getTextEditor().setText("public void criarListagem(){\n\n\n}");
    }

    /**
     * The add buttons, the preview button and both script editors are enabled only for operation
     * codes "a" and "i". Any other code disables them.
     */
    @Override
    protected void operarTela()
	{
		btnAddDimensao.setHabilitado(super.getOperacao().equals("a") || super.getOperacao().equals("i"));
		btnAddMetrica.setHabilitado(super.getOperacao().equals("a") || super.getOperacao().equals("i"));
        btnPreview.setHabilitado(super.getOperacao().equals("a") || super.getOperacao().equals("i"));
        txaScriptGroovy.getTextEditor().setEnabled(super.getOperacao().equals("a") || super.getOperacao().equals("i"));
        txaScriptTela.getTextEditor().setEnabled(super.getOperacao().equals("a") || super.getOperacao().equals("i"));
	}
	
	/**
	 * Fills the two spread combos with the legends that Aa131DAO finds under the names
	 * "ac011agregador" and "ac012posicao".
	 */
	@Override
	protected void windowLoad()
	{
		aa131dao = new Aa131DAO();
		((ColunaComboBox) sprAc011s.getColuna("Agregador")).addItens(aa131dao.findLegendaByNome("ac011agregador"));
		((ColunaComboBox) sprAc012s.getColuna("Posição")).addItens(aa131dao.findLegendaByNome("ac012posicao"));
	}

    /**
     * Fills the fields from the record. Both child collections are sorted by their ordem values,
     * so rows appear in the order comporObjeto stored them (row index). The row counters advance
     * only for rows actually added.
     */
    @Override
    protected void exibirObjeto(EntidadeMultitec em)
    {
        Ac01 cubo = (Ac01) em;
        txtAc01nome.setValor(cubo.getAc01nome());
        txaScriptGroovy.getTextEditor().setText(cubo.getAc01sql());
        camposGroovy = null;
        txaScriptTela.getTextEditor().setText(cubo.getAc01filtro());

        sprAc011s.apagarSpread();
        int cont = 0;
        // A TreeSet with this comparator orders by ordem and treats entries with equal ordem as
        // the same element.
        TreeSet<Ac011> ordenador = new TreeSet<>(new Comparator<Ac011>() {
            @Override
            public int compare(Ac011 o1, Ac011 o2)
            {
                return o1.getAc011ordem().compareTo(o2.getAc011ordem());
            }
        });
        ordenador.addAll(cubo.getAc011s());
        for (Ac011 ac : ordenador)
        {
            // Metrics with a non-null fonte are not listed in the spread. Only null-fonte metrics
            // get a row, which is why cont is kept apart from the loop.
            if(ac != null && ac.getAc011fonte() == null)
            {
                sprAc011s.addRow();
                sprAc011s.setValueAt(ac.getAc011label(), cont, "Descrição");
                sprAc011s.setValueAt(ac.getAc011agregador(), cont, "Agregador");
                sprAc011s.setValueAt(ac.getAc011coluna(), cont, "Coluna da métrica");
                sprAc011s.setValueAt(ac, cont, "instancia");
                cont++;
            }
        }

        // The dimension spread is refilled the same way, with null entries skipped and contdim
        // counting only the rows added.
        sprAc012s.apagarSpread();
        int contdim = 0;
        TreeSet<Ac012> set = new TreeSet<>(new Comparator<Ac012>() {
            @Override
            public int compare(Ac012 o1, Ac012 o2)
            {
                return o1.getAc012ordem().compareTo(o2.getAc012ordem());
            }
        });
        set.addAll(cubo.getAc012s());
        for (Ac012 ac : set)
        {
            if(ac == null) continue;
            sprAc012s.addRow();
            sprAc012s.setValueAt(ac.getAc012label(), contdim, "Descrição");
            sprAc012s.setValueAt(ac.getAc012posicao(), contdim, "Posição");
            sprAc012s.setValueAt(ac.getAc012coluna(), contdim, "Coluna da dimensão");
            sprAc012s.setValueAt(ac, contdim, "instancia");
            contdim++;
        }
    }

    /**
     * Gets the script's columns, running the script if needed; null means the script is empty or
     * failed. Then it checks both spreads in turn. Each must have at least one row, each row's
     * column must exist in the script, and descriptions must be unique within that spread. All
     * comparisons are case-insensitive. For example, a script column "Valor" matches a row holding
     * "VALOR".
     */
    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException
    {
    	MultiMap validadorCampos = obterCamposDaConsulta();
        
        if(validadorCampos == null)
            throw new ValidacaoCadastroException("Verifique o Script de processamento", "ac01sql");
        
        // Upper-cased script column names, used for the case-insensitive membership tests below.
        Set<String> set = new HashSet<>();
        for (int i = 0; i < validadorCampos.size(); i++)
            set.add(validadorCampos.getValorString(i, "coluna").toUpperCase());
            
        Set<String> descricaoMetrica = new HashSet<>();
        if (sprAc011s.getRowCount() == 0)
        {
        	btnAddMetrica.requestFocus();
            throw new ValidacaoException("Adicione uma métrica");
        }
        
        // Column and duplicate errors are reported on the "Descrição" cell, because the column
        // cell is not editable.
        for (int i = 0; i < sprAc011s.getRowCount(); i++)
        {
            if(!set.contains(sprAc011s.getValorString(i, "Coluna da métrica").toUpperCase()))
                throw new ValidacaoSpreadException("Coluna não localizada nos dados do Cubo", sprAc011s, i, "Descrição");
            
            String s = sprAc011s.getValorString(i, "Descrição").toUpperCase();
            if (descricaoMetrica.contains(s))
            {
                throw new ValidacaoSpreadException("Não é permitido incluir duas métricas com a mesma descrição", sprAc011s, i, "Descrição");
            }
            descricaoMetrica.add(s);
        }
        descricaoMetrica.clear();
        
        // Duplicate descriptions are checked per spread, so a metric and a dimension may share a
        // description.
        Set<String> descricaoDimensao = new HashSet<>();
        if (sprAc012s.getRowCount() == 0)
        {
        	btnAddDimensao.requestFocus();
        	throw new ValidacaoException("Adicione uma dimensão");
        }
        
        for (int i = 0; i < sprAc012s.getRowCount(); i++)
        {
        	if(!set.contains(sprAc012s.getValorString(i, "Coluna da dimensão").toUpperCase()))
        		throw new ValidacaoSpreadException("Coluna não localizada nos Dados do Cubo", sprAc012s, i, "Descrição");
            
            String s = sprAc012s.getValorString(i, "Descrição").toUpperCase();
            if (descricaoDimensao.contains(s))
            {
                throw new ValidacaoSpreadException("Não é permitido incluir duas dimensões com a mesma descrição", sprAc012s, i, "Descrição");
            }
            descricaoDimensao.add(s);
        }
    }
	
	/**
	 * Writes the fields back into the record. On insert ("i") the six green, yellow and red bounds
	 * are set to zero. Both child collections are cleared and rebuilt from the spread rows, with
	 * ordem set to the row index, which is what exibirObjeto sorts by. The cancel flag is checked
	 * on every row, and ThreadCanceladaException stops the rebuild partway.
	 */
	@Override
    protected void comporObjeto(EntidadeMultitec em) throws ThreadCanceladaException
    {
        Ac01 cubo = (Ac01) em;
        cubo.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(cubo.getNomeEmpCentralizadora()));
        cubo.setAc01nome(txtAc01nome.getValorString());
        cubo.setAc01sql(txaScriptGroovy.getTextEditor().getText());
        cubo.setAc01filtro(txaScriptTela.getTextEditor().getText());

        if(getOperacao().equals("i"))
        {
            cubo.setAc01minverde(new Decimal(0));
            cubo.setAc01maxverde(new Decimal(0));
            cubo.setAc01minamarelo(new Decimal(0));
            cubo.setAc01maxamarelo(new Decimal(0));
            cubo.setAc01minvermelho(new Decimal(0));
            cubo.setAc01maxvermelho(new Decimal(0));
        }

        // Dynamic metrics are fetched only for a record that already has an id, and before the
        // clear below, so they can be added back afterwards.
        List<Ac011> metricasDinamicas = null;
        if(cubo.getAc01id() != null)
            metricasDinamicas = ac011dao.findMetricasDinamicasByCubo(cubo.getAc01id());

        if(cubo.getAc011s() != null) cubo.getAc011s().clear();
        for (int i = 0; i < sprAc011s.getRowCount(); i++)
        {
            if(isCancelado()) throw new ThreadCanceladaException();

            // Reusing the Ac011 held in the row keeps an existing child object rather than
            // creating a new one. Rows without one get a new Ac011.
            Ac011 ac = (Ac011) sprAc011s.getValueAt(i, "Instancia");
            if(ac == null) ac = new Ac011();

            ac.setAc011label(sprAc011s.getValorString(i, "Descrição"));
            ac.setAc011agregador(sprAc011s.getValorInteger(i, "Agregador"));
            ac.setAc011coluna(sprAc011s.getValorString(i, "Coluna da métrica"));
            // Row order becomes the stored order: row 0 gets ordem 0, row 1 gets ordem 1, and so
            // on.
            ac.setAc011ordem(i);

            cubo.addToAc011s(ac);
        }

        if(metricasDinamicas != null && metricasDinamicas.size() > 0)
            for (Ac011 ac : metricasDinamicas)
            { //Mantém as métricas dinâmicas já gravadas para o cubo
                cubo.addToAc011s(ac);
            }

        // Dimensions are rebuilt the same way, but no stored entries are added back after the
        // loop.
        if(cubo.getAc012s() != null) cubo.getAc012s().clear();
        for (int i = 0; i < sprAc012s.getRowCount(); i++)
        {
            if(isCancelado()) throw new ThreadCanceladaException();

            Ac012 ac = (Ac012) sprAc012s.getValueAt(i, "Instancia");
            if(ac == null) ac = new Ac012();

            ac.setAc012label(sprAc012s.getValorString(i, "Descrição"));
            ac.setAc012posicao(sprAc012s.getValorInteger(i, "Posição"));
            ac.setAc012coluna(sprAc012s.getValorString(i, "Coluna da dimensão"));
            ac.setAc012ordem(i);

            cubo.addToAc012s(ac);
        }
    }
	
	/**
	 * Opens a picker of the script's columns. Because metrica is true, the picker is filtered to
	 * numeric types, which includes every script column since those carry TYPE_COLUNA_GROOVY. On
	 * OK it appends a row with the chosen column, its label as description and aggregator 0. A
	 * null from obterCamposDaConsulta ends the action with nothing added.
	 */
	private void btnAddMetricaActionPerformed(ActionEvent evt)
	{
		try
		{
			MultiMap colunas = obterCamposDaConsulta();
			if(colunas == null) return;
            ComboBox combo = criaComboCampos(colunas, true);
            if(exibirTelaAdicaoDeValor("Métrica", combo))
			{
				ListItem item = (ListItem)combo.getSelectedItem();
				sprAc011s.addRow();
				// After addRow the new row is the last one, at index getRowCount()-1.
				sprAc011s.setValueAt(item.getItemId().toString(), sprAc011s.getRowCount()-1, "Coluna da métrica");
				sprAc011s.setValueAt(item.getItemDescr().toString(), sprAc011s.getRowCount()-1, "Descrição");
                sprAc011s.setValueAt(Integer.valueOf(0), sprAc011s.getRowCount()-1, "Agregador");
			}
		}
		catch(Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao adicionar métrica ao cubo.");
		}
	}

    /**
     * Same flow as adding a metric, but with no type filter on the columns and the position set to
     * 0.
     */
    private void btnAddDimensaoActionPerformed(ActionEvent evt)
    {
    	try
		{
			MultiMap colunas = obterCamposDaConsulta();
			if(colunas == null) return;
            ComboBox combo = criaComboCampos(colunas, false);
            if(exibirTelaAdicaoDeValor("Dimensão", combo))
			{
				ListItem item = (ListItem)combo.getSelectedItem();
				sprAc012s.addRow();
				sprAc012s.setValueAt(item.getItemId().toString(), sprAc012s.getRowCount()-1, "Coluna da dimensão");
				sprAc012s.setValueAt(item.getItemDescr().toString(), sprAc012s.getRowCount()-1, "Descrição");
				sprAc012s.setValueAt(Integer.valueOf(0), sprAc012s.getRowCount()-1, "Posição");
			}
		}
		catch(Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao adicionar dimensão ao cubo.");
		}
    }

    /**
     * Redraws the screen script into pnlPainelTela using both current scripts and a fresh empty
     * variables map, then repaints. Any failure is shown through TelaErro.
     */
    private void btnPreviewActionPerformed(ActionEvent evt)
    {
        try
		{
            HashMap<String, Object> variablesMap = new HashMap<>();
            cas0301lbo.configuraTela(pnlPainelTela, txaScriptTela.getTextEditor().getText(), txaScriptGroovy.getTextEditor().getText(), variablesMap);
            this.repaint();
        }
		catch(Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao atualizar visualização da tela.");
		}
    }

    /**
     * Returns the script's columns as a MultiMap with coluna, tipo and label, or null when the
     * script is empty, yields no data or throws. The script runs again only if it was edited,
     * nothing is cached, or the cache has no columns. If the run throws, scriptEditado stays set,
     * so the next call tries again.
     */
    private MultiMap obterCamposDaConsulta()
	{
		try
	    {
			if(txaScriptGroovy.getTextEditor().getText().length() == 0)
		    {
				Mensagem.exibirMensagem("Informe o Script de processamento", TipoMensagem.WARNING);
				return null;
		    }

            if(scriptEditado || camposGroovy == null || camposGroovy.getColunas().size() <= 0)
            { //Só executa o script novamente se ele foi editado ou ainda não há campos obtidos
                HashMap<String,Object> variaveis = new HashMap<>();
                // The same variaveis map is passed to configuraTela and then to getDadosDoScript.
                cas0301lbo.configuraTela(pnlPainelTela, txaScriptTela.getTextEditor().getText(), txaScriptGroovy.getTextEditor().getText(), variaveis);
                camposGroovy = cas0301lbo.getDadosDoScript(txaScriptGroovy.getTextEditor().getText(), variaveis);
                scriptEditado = false;
                if(camposGroovy == null) { return null; }
            }

            // Every script column gets the TYPE_COLUNA_GROOVY type, and its own name as its label.
            MultiMap mm = new MultiMap("coluna, tipo, label");
            int cont = 0;
            for (String coluna : (List<String>) (List) camposGroovy.getColunas())
            {
                mm.addRow();
                mm.setValueAt(coluna, cont, "coluna");
                mm.setValueAt(TYPE_COLUNA_GROOVY, cont, "tipo");
                mm.setValueAt(coluna, cont, "label");
                cont++;
            }

            return mm;
	    }
		catch(Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao selecionar campos para adicionar no Cubo. Verifique o Script de Processamento");
			return null;
		}
	}
	
	/**
	 * Shows a modal OK/Cancel dialog with the given combo. It returns true only for OK; Cancel or
	 * closing the dialog returns false.
	 */
	private boolean exibirTelaAdicaoDeValor(String titulo, ComboBox combo)
	{
		JPanel painel = new JPanel(new BorderLayout());
		
		painel.add(new JLabel("Selecione a "+titulo+":"), BorderLayout.NORTH);
		painel.add(combo, BorderLayout.CENTER);
		
		return JOptionPane.showConfirmDialog(null, painel, "Adição de "+titulo, JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION;
	}
	
	/**
	 * Builds a combo of ListItem entries with the column as id and the label as description,
	 * falling back to the column name when the label is null. Entries are sorted by description;
	 * because a TreeSet is used, two entries with equal descriptions keep only the first. When
	 * metrica is true, only numeric JDBC types and TYPE_COLUNA_GROOVY are accepted.
	 */
	private ComboBox criaComboCampos(MultiMap colunas, boolean metrica)
	{
		ComboBox combo = new ComboBox();
		
		TreeSet<ListItem> ordenadorCombo = new TreeSet<>(new Comparator<ListItem>()
		{
			@Override
			public int compare(ListItem o1, ListItem o2) 
			{
				return o1.getItemDescr().compareTo(o2.getItemDescr());
			}
		});
		
		for(int i = 0; i < colunas.size(); i++)
        {
            String coluna = colunas.getValorString(i, "coluna");
            int tipo = colunas.getValorInteger(i, "tipo");
            String label = colunas.getValorString(i, "label");
			
            if(!metrica || tipo == Types.BIGINT || tipo == Types.DECIMAL || tipo == Types.DOUBLE || tipo == Types.FLOAT || tipo == Types.NUMERIC || tipo == Types.SMALLINT || tipo == Types.TINYINT || tipo == Types.INTEGER || tipo == TYPE_COLUNA_GROOVY)
                ordenadorCombo.add(new ListItem(coluna, label != null ? label : coluna));
        }
		
		for (ListItem item : ordenadorCombo)
		{
			combo.addItem(item);
		}
		
		return combo;
	}

    /**
     * Runs the base screen's unique-name check with the condition built below.
     */
    private void txtAc01nomeFocusLost(FocusEvent evt)
    {
        validaUniqueKey(getWhereValidacaoUniqueKey());
    }

    /**
     * Compares names in upper case, so "Vendas" and "VENDAS" count as the same name. The company
     * restriction from RootDAO.getWhereEmpresa is appended with AND.
     */
    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey()
    {
        return ParametrosWhere.createWhere(
                " UPPER(ac01nome) = :ac01nome " + RootDAO.getWhereEmpresa("AND", Ac01.class, getIdClientServer()), "ac01nome", txtAc01nome.getText().toUpperCase());
    }

    public ScrollPane getScrAc012s()
	{
		return scrAc012s;
	}

	/**
	 * Setters only replace the field. A component that was already added to a panel stays where it
	 * is.
	 */
	public void setScrAc012s(ScrollPane scrAc012s)
	{
		this.scrAc012s = scrAc012s;
	}

	public Spread getSprAc012s()
	{
		return sprAc012s;
	}

	public void setSprAc012s(Spread sprAc012s)
	{
		this.sprAc012s = sprAc012s;
	}

	public ScrollPane getScrAc011s()
	{
		return scrAc011s;
	}

	public void setScrAc011s(ScrollPane scrAc011s)
	{
		this.scrAc011s = scrAc011s;
	}

	public Spread getSprAc011s()
	{
		return sprAc011s;
	}

	public void setSprAc011s(Spread sprAc011s)
	{
		this.sprAc011s = sprAc011s;
	}

	public TextFieldString getTxtAc01nome()
	{
		return txtAc01nome;
	}

	public void setTxtAc01nome(TextFieldString txtAc01nome)
	{
		this.txtAc01nome = txtAc01nome;
	}

	public Label getLblAc01nome()
	{
		return lblAc01nome;
	}

	public void setLblAc01nome(Label lblAc01nome)
	{
		this.lblAc01nome = lblAc01nome;
	}
	
	public Aa131DAO getAa131dao()
	{
		return aa131dao;
	}

	public void setAa131dao(Aa131DAO aa131dao)
	{
		this.aa131dao = aa131dao;
	}

    /**
     * The getPanelN names do not follow the field names: this one returns the tab pane, and
     * getPanel8 returns the data tab.
     */
    public TabbedPane getPanel9()
    {
        return abas;
    }

    public Panel getPanel8()
    {
        return abaDados;
    }

    public Panel getPnlMetricaCubo()
    {
        return pnlMetricaCubo;
    }

    public JPanel getPanel3()
    {
        return painelBotaoMetrica;
    }

    public Button getBtnAddMetrica()
    {
        return btnAddMetrica;
    }

    public Panel getPnlDimensaoCubo()
    {
        return pnlDimensaoCubo;
    }

    public JPanel getPanel4()
    {
        return painelBotaoDimensao;
    }

    public Button getBtnAddDimensao()
    {
        return btnAddDimensao;
    }

    /**
     * Returns the scroll pane around the processing script editor.
     */
    public ScrollPane getPanel6()
    {
        return scrScriptGroovy;
    }

    public ConsoleTextEditor getTxaScriptGroovy()
    {
        return txaScriptGroovy;
    }

    public Panel getPanel10()
    {
        return abaFiltros;
    }

    public JSplitPane getSplitPane1()
    {
        return divisorFiltros;
    }

    public JPanel getPanel11()
    {
        return painelScriptTela;
    }

    public Panel getPanel12()
    {
        return painelBotaoPreview;
    }

    public Button getBtnPreview()
    {
        return btnPreview;
    }

    /**
     * Returns the scroll pane around the screen script editor.
     */
    public ScrollPane getPanel5()
    {
        return scrScriptTela;
    }

    public ConsoleTextEditor getTxaScriptTela()
    {
        return txaScriptTela;
    }

    public JPanel getPanel13()
    {
        return painelPreview;
    }

    public ScrollPane getScrollPane2()
    {
        return scrPainelTela;
    }

    /**
     * Returns the panel that configuraTela fills with the preview.
     */
    public Panel getPnlPreview()
    {
        return pnlPainelTela;
    }
}
