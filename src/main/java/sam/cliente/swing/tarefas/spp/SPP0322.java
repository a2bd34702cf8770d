/*
 * Builds a report-filter dialog for the analysis of appointments and, when printing, checks the
 * filters and asks SPP0322BO for the report data. initComponents lays out five null-layout panels
 * with fixed pixel bounds. It then ties each pair of initial and final navigation fields to its
 * own ControleDeNavegacao, and ties each such pair to one ButtonList for the Ba11, Ab77 and Ba111
 * lookups. windowLoad links each initial control to its final one. preImprimir returns false until
 * the required fields are filled. executaImprimir adds report parameters and fetches the data
 * inside a MultitecSwingThread, reading the same control instances that initComponents stored in
 * fields.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spp.SPP0322BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab77;
import sam.vo.spp.Ba11;
import sam.vo.spp.Ba111;

/**
 * Tela de Listar Análise dos Apontamentos
 */
public class SPP0322 extends TelaRelatorio {

    /** Creates new form SPP0322 */
    public SPP0322( Frame parent ) {
        super( parent );

        //Mudando titulo da Relatorio.
        setTitle( "SPP0322 - Listar a Análise dos Apontamentos" );

        // initComponents must run before pack, because pack sizes the window from the preferred
        // size that the last block of initComponents sets on the content pane.
        initComponents();
        pack();

    }

    /**
     * Creates every component first, then places each one at absolute bounds inside a null-layout
     * panel, then derives each panel's preferred size from its children, and finally wires the
     * navigation controls, button lists and focus order. The creation block must stay ahead of
     * everything else, since every later block calls methods on these fields.
     */
    protected void initComponents() {
        pnlData = new Panel();
        lblaIni = new Label();
        txtdataIni = new TextFieldData();
        lblaFim = new Label();
        txtdataFim = new TextFieldData();
        pnlControleBa111 = new Panel();
        labelBa111numIni = new Label();
        nvgBa111numIni = new TextFieldNavegacao();
        labelBa111numFin = new Label();
        nvgBa111numFin = new TextFieldNavegacao();
        btlBa111 = new ButtonList();
        pnlControleAb77 = new Panel();
        labelAb77codigoIni = new Label();
        nvgAb77codigoIni = new TextFieldNavegacao();
        labelAb77codigoFin = new Label();
        nvgAb77codigoFin = new TextFieldNavegacao();
        btlAb77 = new ButtonList();
        lblAb77descrIni = new Label();
        lblAb77descrFin = new Label();
        panel1 = new Panel();
        rdoAtividades = new RadioButton();
        rdoRecursos = new RadioButton();
        rdoAmbos = new RadioButton();
        panel9 = new Panel();
        label9 = new Label();
        label10 = new Label();
        nvgBa11numInicial = new TextFieldNavegacao();
        nvgBa11numFinal = new TextFieldNavegacao();
        lblBa11identInicial = new Label();
        lblBa11identFinal = new Label();
        btlBa11 = new ButtonList();

        Container contentPane = getContentPane();
        // With a null layout nothing is arranged automatically, so each child's setBounds alone
        // decides where it appears, and the preferred-size blocks below have to compute sizes by
        // hand.
        contentPane.setLayout(null);

        // ======== pnlData ========
        {
            pnlData.setBorder(new TitledBorder(null, "Data Encerramento", TitledBorder.LEADING,
                    TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlData.setLayout(null);

            // ---- lblaIni ----
            lblaIni.setText("Inicial");
            pnlData.add(lblaIni);
            // Only the position is fixed; the size comes from the label's own preferred size, so
            // longer text grows rightwards from x=11.
            lblaIni.setBounds(new Rectangle(new Point(11, 25), lblaIni.getPreferredSize()));

            // ---- txtdataIni ----
            txtdataIni.setText("01/01/1900");
            // The fields start with a wide default range, from 01/01/1900 to 31/12/2099, so the
            // user only edits them to narrow the period.
            pnlData.add(txtdataIni);
            // The width is fixed at 99 and the height follows the field's preferred height, which
            // lines it up with the label placed three pixels lower.
            txtdataIni.setBounds(46, 22, 99, txtdataIni.getPreferredSize().height);

            // ---- lblaFim ----
            lblaFim.setText("Final");
            pnlData.add(lblaFim);
            lblaFim.setBounds(new Rectangle(new Point(11, 48), lblaFim.getPreferredSize()));

            // ---- txtdataFim ----
            txtdataFim.setText("31/12/2099");
            pnlData.add(txtdataFim);
            txtdataFim.setBounds(46, 45, 99, txtdataFim.getPreferredSize().height);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // The preferred size is the union of the child rectangles. For example, txtdataFim
                // at x=46 with width 99 has a right edge of 145, which becomes the width unless
                // another child reaches further. Bounds must already be set: a child added without
                // setBounds has zero bounds and would not count.
                for( int i = 0; i < pnlData.getComponentCount(); i++ ) {
                    Rectangle bounds = pnlData.getComponent( i ).getBounds();
                    preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
                    preferredSize.height = Math.max( bounds.y + bounds.height, preferredSize.height );
                }
                Insets insets = pnlData.getInsets();
                // Only the right and bottom insets are added, because each child's x and y are
                // measured from the panel origin and so already include the left and top border
                // space.
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                // Minimum and preferred get the same value, so the computed size is both the size
                // asked for and the smallest size for this panel.
                pnlData.setMinimumSize( preferredSize );
                pnlData.setPreferredSize( preferredSize );
            }
        }
        contentPane.add( pnlData );
        // Inside the null-layout content pane, these bounds alone fix the panel at 157x76,
        // whatever preferred size was computed above.
        pnlData.setBounds( 6, 154, 157, 76 );

        // ======== pnlControleBa111 ========
        {
            pnlControleBa111.setBorder(new TitledBorder(null, "Sub-Documento",
                    TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlControleBa111.setLayout(null);

            // ---- labelBa111numIni ----
            labelBa111numIni.setText("Inicial");
            pnlControleBa111.add(labelBa111numIni);
            labelBa111numIni.setBounds(new Rectangle(new Point(14, 24), labelBa111numIni
                    .getPreferredSize()));

            // ---- nvgBa111numIni ----
            nvgBa111numIni.setNavegacaoIsInteger(true);
            pnlControleBa111.add(nvgBa111numIni);
            nvgBa111numIni.setBounds(46, 21, 95, nvgBa111numIni.getPreferredSize().height);

            // ---- labelBa111numFin ----
            labelBa111numFin.setText("Final");
            pnlControleBa111.add(labelBa111numFin);
            labelBa111numFin.setBounds(new Rectangle(new Point(14, 49), labelBa111numFin
                    .getPreferredSize()));

            // ---- nvgBa111numFin ----
            nvgBa111numFin.setNavegacaoIsInteger(true);
            pnlControleBa111.add(nvgBa111numFin);
            nvgBa111numFin.setBounds(46, 46, 95, nvgBa111numFin.getPreferredSize().height);
            // The list button gets only bounds here; configurarButtonList sets it up near the end
            // of initComponents.
            pnlControleBa111.add(btlBa111);
            btlBa111.setBounds(145, 28, 40, 31);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for( int i = 0; i < pnlControleBa111.getComponentCount(); i++ ) {
                    Rectangle bounds = pnlControleBa111.getComponent( i ).getBounds();
                    preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
                    preferredSize.height = Math
                            .max( bounds.y + bounds.height, preferredSize.height );
                }
                Insets insets = pnlControleBa111.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleBa111.setMinimumSize( preferredSize );
                pnlControleBa111.setPreferredSize( preferredSize );
            }
        }
        contentPane.add( pnlControleBa111 );
        // Starts at x=328, just right of the Batch panel, which ends at 5+312=317 on the same top
        // row.
        pnlControleBa111.setBounds( 328, 1, 197, 76 );

        // ======== pnlControleAb77 ========
        {
            pnlControleAb77.setBorder(new TitledBorder(null, "Classificação do Tempo",
                    TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlControleAb77.setLayout(null);

            // ---- labelAb77codigoIni ----
            labelAb77codigoIni.setText("Inicial");
            pnlControleAb77.add(labelAb77codigoIni);
            labelAb77codigoIni.setBounds(new Rectangle(new Point(13, 25), labelAb77codigoIni
                    .getPreferredSize()));

            // ---- nvgAb77codigoIni ----
            nvgAb77codigoIni.setMaxLength(3);
            pnlControleAb77.add(nvgAb77codigoIni);
            nvgAb77codigoIni.setBounds(56, 22, 50, nvgAb77codigoIni.getPreferredSize().height);

            // ---- labelAb77codigoFin ----
            labelAb77codigoFin.setText("Final");
            pnlControleAb77.add(labelAb77codigoFin);
            labelAb77codigoFin.setBounds(new Rectangle(new Point(13, 50), labelAb77codigoFin
                    .getPreferredSize()));

            // ---- nvgAb77codigoFin ----
            nvgAb77codigoFin.setMaxLength(3);
            pnlControleAb77.add(nvgAb77codigoFin);
            nvgAb77codigoFin.setBounds(56, 47, 50, nvgAb77codigoFin.getPreferredSize().height);
            pnlControleAb77.add(btlAb77);
            // Sits at x=468, just past the description labels, which end at 113+350=463.
            btlAb77.setBounds(468, 29, 42, 31);

            // ---- lblAb77descrIni ----
            lblAb77descrIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAb77.add(lblAb77descrIni);
            lblAb77descrIni.setBounds(113, 22, 350, 20);

            // ---- lblAb77descrFin ----
            lblAb77descrFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAb77.add(lblAb77descrFin);
            lblAb77descrFin.setBounds(113, 47, 350, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for( int i = 0; i < pnlControleAb77.getComponentCount(); i++ ) {
                    Rectangle bounds = pnlControleAb77.getComponent( i ).getBounds();
                    preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
                    preferredSize.height = Math
                            .max( bounds.y + bounds.height, preferredSize.height );
                }
                Insets insets = pnlControleAb77.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleAb77.setMinimumSize( preferredSize );
                pnlControleAb77.setPreferredSize( preferredSize );
            }
        }
        contentPane.add( pnlControleAb77 );
        // The rows are stacked by y: Batch and Sub-Documento at 1, Classificação do Tempo at 76,
        // and the date and Listar panels at 154.
        pnlControleAb77.setBounds( 5, 76, 520, 78 );

        // ======== panel1 ========
        {
            panel1.setBorder(new TitledBorder(null, "Listar", TitledBorder.LEADING,
                    TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            // ---- rdoAtividades ----
            rdoAtividades.setText("Apontamentos das Atividades");
            panel1.add(rdoAtividades);
            rdoAtividades.setBounds(new Rectangle(new Point(11, 15), rdoAtividades
                    .getPreferredSize()));

            // ---- rdoRecursos ----
            rdoRecursos.setText("Apontamentos dos Recursos");
            panel1.add(rdoRecursos);
            rdoRecursos.setBounds(new Rectangle(new Point(11, 34), rdoRecursos.getPreferredSize()));

            // ---- rdoAmbos ----
            rdoAmbos.setText("Ambos");
            // Ambos starts selected, so one of the three radio buttons is already on before the
            // user touches them.
            rdoAmbos.setSelected(true);
            panel1.add(rdoAmbos);
            rdoAmbos.setBounds(new Rectangle(new Point(11, 53), rdoAmbos.getPreferredSize()));

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for( int i = 0; i < panel1.getComponentCount(); i++ ) {
                    Rectangle bounds = panel1.getComponent( i ).getBounds();
                    preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
                    preferredSize.height = Math
                            .max( bounds.y + bounds.height, preferredSize.height );
                }
                Insets insets = panel1.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel1.setMinimumSize( preferredSize );
                panel1.setPreferredSize( preferredSize );
            }
        }
        contentPane.add( panel1 );
        panel1.setBounds( 167, 154, 186, 76 );

        // ======== panel9 ========
        {
            panel9.setBorder(new TitledBorder(null, "Batch", TitledBorder.LEADING,
                    TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel9.setLayout(null);

            // ---- label9 ----
            label9.setText("Inicial");
            panel9.add(label9);
            label9.setBounds(new Rectangle(new Point(7, 25), label9.getPreferredSize()));

            // ---- label10 ----
            label10.setText("Final");
            panel9.add(label10);
            label10.setBounds(new Rectangle(new Point(7, 50), label10.getPreferredSize()));

            // ---- nvgBa11numInicial ----
            nvgBa11numInicial.setNavegacaoIsInteger(true);
            // Nine zeros fill the nine-character limit set next, which matches the 0 to 999999999
            // range given to the integer field later.
            nvgBa11numInicial.setText("000000000");
            nvgBa11numInicial.setMaxLength(9);
            panel9.add(nvgBa11numInicial);
            nvgBa11numInicial.setBounds(37, 19, 94, nvgBa11numInicial.getPreferredSize().height);

            // ---- nvgBa11numFinal ----
            nvgBa11numFinal.setNavegacaoIsInteger(true);
            nvgBa11numFinal.setText("000000000");
            nvgBa11numFinal.setMaxLength(9);
            panel9.add(nvgBa11numFinal);
            nvgBa11numFinal.setBounds(37, 44, 94, nvgBa11numFinal.getPreferredSize().height);

            // ---- lblBa11identInicial ----
            lblBa11identInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel9.add(lblBa11identInicial);
            lblBa11identInicial.setBounds(133, 19, 126, 20);

            // ---- lblBa11identFinal ----
            lblBa11identFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel9.add(lblBa11identFinal);
            lblBa11identFinal.setBounds(133, 44, 126, 20);
            panel9.add(btlBa11);
            btlBa11.setBounds(263, 26, 40, 30);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for( int i = 0; i < panel9.getComponentCount(); i++ ) {
                    Rectangle bounds = panel9.getComponent( i ).getBounds();
                    preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
                    preferredSize.height = Math
                            .max( bounds.y + bounds.height, preferredSize.height );
                }
                Insets insets = panel9.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel9.setMinimumSize( preferredSize );
                panel9.setPreferredSize( preferredSize );
            }
        }
        contentPane.add( panel9 );
        panel9.setBounds( 5, 1, 312, 76 );

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Same union rule for the whole window. The widest right edge is 525 (328+197 for
            // Sub-Documento and 5+520 for Classificação do Tempo), and the lowest bottom is 230
            // (154+76 for the date and Listar panels). The preferred size is therefore 525x230
            // plus the right and bottom insets, and pack uses that value.
            for( int i = 0; i < contentPane.getComponentCount(); i++ ) {
                Rectangle bounds = contentPane.getComponent( i ).getBounds();
                preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
                preferredSize.height = Math.max( bounds.y + bounds.height, preferredSize.height );
            }
            Insets insets = contentPane.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            contentPane.setMinimumSize( preferredSize );
            contentPane.setPreferredSize( preferredSize );
        }
        setLocationRelativeTo( getOwner() );

        // Adding the three buttons to one ButtonGroup makes selecting one clear the others, so at
        // most one of the flags passed to the business object is true.
        ButtonGroup btgAtividadeRecurso = new ButtonGroup();
        btgAtividadeRecurso.add( rdoAtividades );
        btgAtividadeRecurso.add( rdoRecursos );
        btgAtividadeRecurso.add( rdoAmbos );

        // ======== ENCADEAMENTO DOS TEXTFIELDNAVEGACAO ============
        nvgBa11numInicial.setTextField( new TextFieldInteger( false, true, true, 0L, 999999999L ) );
        nvgBa11numFinal.setTextField( new TextFieldInteger( false, true, true, 0L, 999999999L ) );

        // Each end of the range gets its own control, binding the number field and the
        // identification label to the ba11num and ba11ident properties of Ba11.
        controleBa11numInicial = new ControleDeNavegacao( Ba11.class );
        controleBa11numInicial.adicionaComponente( nvgBa11numInicial, "ba11num" );
        controleBa11numInicial.adicionaComponente( lblBa11identInicial, "ba11ident" );

        controleBa11numFinal = new ControleDeNavegacao( Ba11.class );
        controleBa11numFinal.adicionaComponente( nvgBa11numFinal, "ba11num" );
        controleBa11numFinal.adicionaComponente( lblBa11identFinal, "ba11ident" );

        // One list button serves both ends of the range. Each string joins a property name and a
        // column caption with a semicolon.
        btlBa11.configurarButtonList( this, "Batch", new String[] {
                "ba11num;Número",
                "ba11ident;Identificação" }, controleBa11numInicial, controleBa11numFinal );

        // ======================================================
        controleAb77Ini = new ControleDeNavegacao( Ab77.class );
        controleAb77Ini.adicionaComponente( nvgAb77codigoIni, "ab77codigo" );
        controleAb77Ini.adicionaComponente( lblAb77descrIni, "ab77descr" );

        controleAb77Fin = new ControleDeNavegacao( Ab77.class );
        controleAb77Fin.adicionaComponente( nvgAb77codigoFin, "ab77codigo" );
        controleAb77Fin.adicionaComponente( lblAb77descrFin, "ab77descr" );

        btlAb77.configurarButtonList( this, "Classificação do Tempo", new String[] {
                "ab77codigo;Código",
                "ab77descr;Descrição" }, controleAb77Ini, controleAb77Fin );

        // ======== ENCADEAMENTO DOS TEXTFIELDNAVEGACAO ============
        nvgBa111numIni.setTextField( new TextFieldInteger( false, true, true, 0L, 999999999L ) );
        nvgBa111numFin.setTextField( new TextFieldInteger( false, true, true, 0L, 999999999L ) );

        // Navegação restrita pelo filtro padrão de Ba11
        controleBa111Ini = new ControleDeNavegacao( Ba111.class,
                "INNER JOIN Ba11 ON ba111batch = ba11id" ) {

            @Override
            public ParametrosWhere getWhereNavegacao( Integer idClientServer ) {
                return ParametrosWhere.createWhere( RootDAO.getWherePadrao( "",
                        Ba11.class, SPP0322.this.getIdClientServer() ) );
            }

        };
        // Only the number is bound for Ba111; no description label is attached.
        controleBa111Ini.adicionaComponente( nvgBa111numIni, "ba111num" );

        // Navegação restrita pelo filtro padrão de Ba11
        controleBa111Fin = new ControleDeNavegacao( Ba111.class,
                "INNER JOIN Ba11 ON ba111batch = ba11id" ) {

            @Override
            public ParametrosWhere getWhereNavegacao( Integer idClientServer ) {
                return ParametrosWhere.createWhere( RootDAO.getWherePadrao( "",
                        Ba11.class, SPP0322.this.getIdClientServer() ) );
            }

        };
        controleBa111Fin.adicionaComponente( nvgBa111numFin, "ba111num" );

        // This list shows a single column, the sub-document number.
        btlBa111.configurarButtonList( this, "Sub-Documento - Dados Gerais", new String[] {
                "ba111num;Número" }, controleBa111Ini, controleBa111Fin );

        // ============================

        super.getTxtNomeRelatorio().setText( "Análise dos Apontamentos" );

        // Focus starts on the initial Batch number. The order then follows the layout row by row
        // and ends on the three radio buttons.
        super.setComponenteFocoInicial( nvgBa11numInicial );
        super.setFocusOrder( nvgBa11numInicial, nvgBa11numFinal, nvgBa111numIni, nvgBa111numFin,
                nvgAb77codigoIni, nvgAb77codigoFin, txtdataIni, txtdataFim, rdoAtividades,
                rdoRecursos, rdoAmbos );

    }

    @Override
    protected void windowLoad() {
        ControleDeNavegacao.inicialFinal( controleBa11numInicial, controleBa11numFinal );
        ControleDeNavegacao.inicialFinal( controleAb77Ini, controleAb77Fin );
        ControleDeNavegacao.inicialFinal( controleBa111Ini, controleBa111Fin );
    }

    @Override
    protected boolean preImprimir() {

        if( nvgBa111numIni.getValorInteger() == null ) {
            Mensagem.exibirMensagem( "Necessário mencionar o número inicial.", TipoMensagem.WARNING );
            nvgBa111numIni.requestFocus();
            return false;
        }

        if( nvgBa111numFin.getValorInteger() == null ) {
            Mensagem.exibirMensagem( "Necessário mencionar o número final.", TipoMensagem.WARNING );
            nvgBa111numFin.requestFocus();
            return false;
        }

        // A null result means the field holds no usable date, whether it was cleared or the text
        // does not form a date.
        if( txtdataIni.getValorDate() == null ) {
            Mensagem.exibirMensagem( "Necessário mencionar a data inicial.", TipoMensagem.WARNING );
            txtdataIni.requestFocus();
            return false;
        }

        if( txtdataFim.getValorDate() == null ) {
            Mensagem.exibirMensagem( "Necessário mencionar a data final.", TipoMensagem.WARNING );
            txtdataFim.requestFocus();
            return false;
        }

        // The classification codes are read with getValorString, unlike the sub-document numbers,
        // which are read with getValorInteger.
        if( nvgAb77codigoIni.getValorString() == null ) {
            Mensagem.exibirMensagem(
                    "Necessário mencionar a classificação inicial.", TipoMensagem.WARNING );
            nvgAb77codigoIni.requestFocus();
            return false;
        }

        if( nvgAb77codigoFin.getValorString() == null ) {
            Mensagem.exibirMensagem(
                    "Necessário mencionar a classificação final.", TipoMensagem.WARNING );
            nvgAb77codigoFin.requestFocus();
            return false;
        }

        // Reached only when all six values are present.
        return true;
    }

    @Override
    protected void executaImprimir() throws Exception {
        super.addParametro( "TITULO_RELATORIO", "Análise dos Apontamentos" );

        // Each parameter carries the path that getCaminhoRelatorio gives for one compiled
        // subreport file.
        super.addParametro( "spp0322r1s1Path", super
                .getCaminhoRelatorio( "SPP0322R1S1.jasper" ) );
        super.addParametro( "spp0322r1s2Path", super
                .getCaminhoRelatorio( "SPP0322R1S2.jasper" ) );

        // The text is the message shown while the data is being composed. execucao may end with
        // ThreadCanceladaException as well as any other exception.
        new MultitecSwingThread( "Aguarde... Compondo dados dos Apontamentos", true ) {

            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                // A new business object is taken from the factory on each print and gets this
                // thread's control object before any data is read.
                SPP0322BO spp0322BO = ProcessoMultitec.factory.getSPP0322BO();
                spp0322BO.setControleThread( this.getControleThread() );
                // Each ButtonList supplies the where clause for its initial-to-final range. Along
                // with the two dates and the three radio flags, these go to getDadosRelatorio, and
                // the result is stored in the screen's print field.
                SPP0322.this.print = spp0322BO.getDadosRelatorio( btlBa11.getWhereInicialFinal(), btlBa111
                        .getWhereInicialFinal(),
                        btlAb77.getWhereInicialFinal(), txtdataIni.getValorDate(), txtdataFim
                                .getValorDate(), rdoAtividades.isSelected(),
                        rdoRecursos.isSelected(), rdoAmbos.isSelected(), SPP0322.this.getParametros() );

                // Returning true marks the run as finished once the data has been stored.
                return true;
            }

        }.iniciaExecucao();

    }

    /**
     * The components are kept in fields so that windowLoad, preImprimir and executaImprimir reach
     * the same instances that initComponents created and placed.
     */
    private Panel pnlData;

    private Label lblaIni;

    private TextFieldData txtdataIni;

    private Label lblaFim;

    private TextFieldData txtdataFim;

    private Panel pnlControleBa111;

    private Label labelBa111numIni;

    private TextFieldNavegacao nvgBa111numIni;

    private Label labelBa111numFin;

    private TextFieldNavegacao nvgBa111numFin;

    private ButtonList btlBa111;

    private Panel pnlControleAb77;

    private Label labelAb77codigoIni;

    private TextFieldNavegacao nvgAb77codigoIni;

    private Label labelAb77codigoFin;

    private TextFieldNavegacao nvgAb77codigoFin;

    private ButtonList btlAb77;

    private Label lblAb77descrIni;

    private Label lblAb77descrFin;

    private Panel panel1;

    private RadioButton rdoAtividades;

    private RadioButton rdoRecursos;

    private RadioButton rdoAmbos;

    private Panel panel9;

    private Label label9;

    private Label label10;

    private TextFieldNavegacao nvgBa11numInicial;

    private TextFieldNavegacao nvgBa11numFinal;

    private Label lblBa11identInicial;

    private Label lblBa11identFinal;

    private ButtonList btlBa11;

    /**
     * Each range keeps one control for its initial end and one for its final end; windowLoad links
     * every pair, and the matching ButtonList was configured with both.
     */
    private ControleDeNavegacao controleAb77Ini;

    private ControleDeNavegacao controleAb77Fin;

    private ControleDeNavegacao controleBa111Ini;

    private ControleDeNavegacao controleBa111Fin;

    private ControleDeNavegacao controleBa11numInicial;

    private ControleDeNavegacao controleBa11numFinal;

    /**
     * These getters return the screen's component and control fields, so outside code reaches the
     * same instances the screen reads.
     */
    public ButtonList getBtlAb77() {
        return btlAb77;
    }

    public ButtonList getBtlBa111() {
        return btlBa111;
    }

    /**
     * Returns the same field as getTxtdataFim further down, despite the different capitalisation.
     */
    public TextFieldData getTxtDataFim() {
        return txtdataFim;
    }

    /**
     * Returns the same field as getTxtdataIni further down.
     */
    public TextFieldData getTxtDataIni() {
        return txtdataIni;
    }

    public Label getLabelAb77codigoFin() {
        return labelAb77codigoFin;
    }

    public Label getLabelAb77codigoIni() {
        return labelAb77codigoIni;
    }

    public Label getLabelBa111numFin() {
        return labelBa111numFin;
    }

    public Label getLabelBa111numIni() {
        return labelBa111numIni;
    }

    public Label getLblAb77descrFin() {
        return lblAb77descrFin;
    }

    public Label getLblAb77descrIni() {
        return lblAb77descrIni;
    }

    public Label getLblaFim() {
        return lblaFim;
    }

    public Label getLblaIni() {
        return lblaIni;
    }

    public TextFieldNavegacao getNvgAb77codigoFin() {
        return nvgAb77codigoFin;
    }

    public TextFieldNavegacao getNvgAb77codigoIni() {
        return nvgAb77codigoIni;
    }

    public TextFieldNavegacao getNvgBa111numFin() {
        return nvgBa111numFin;
    }

    public TextFieldNavegacao getNvgBa111numIni() {
        return nvgBa111numIni;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public Panel getPnlControleAb77() {
        return pnlControleAb77;
    }

    public Panel getPnlControleBa111() {
        return pnlControleBa111;
    }

    public Panel getPnlData() {
        return pnlData;
    }

    public RadioButton getRdoAmbos() {
        return rdoAmbos;
    }

    public RadioButton getRdoAtividades() {
        return rdoAtividades;
    }

    public RadioButton getRdoRecursos() {
        return rdoRecursos;
    }

    /**
     * Same field as getTxtDataIni above.
     */
    public TextFieldData getTxtdataIni() {
        return txtdataIni;
    }

    /**
     * Same field as getTxtDataFim above.
     */
    public TextFieldData getTxtdataFim() {
        return txtdataFim;
    }

    public Panel getPanel9() {
        return panel9;
    }

    public Label getLabel9() {
        return label9;
    }

    public Label getLabel10() {
        return label10;
    }

    public TextFieldNavegacao getNvgBa11numInicial() {
        return nvgBa11numInicial;
    }

    public TextFieldNavegacao getNvgBa11numFinal() {
        return nvgBa11numFinal;
    }

    public Label getLblBa11identInicial() {
        return lblBa11identInicial;
    }

    public Label getLblBa11identFinal() {
        return lblBa11identFinal;
    }

    public ButtonList getBtlBa11() {
        return btlBa11;
    }

    public ControleDeNavegacao getControleAb77Ini() {
        return controleAb77Ini;
    }

    public ControleDeNavegacao getControleAb77Fin() {
        return controleAb77Fin;
    }

    public ControleDeNavegacao getControleBa111Ini() {
        return controleBa111Ini;
    }

    public ControleDeNavegacao getControleBa111Fin() {
        return controleBa111Fin;
    }

    public ControleDeNavegacao getControleBa11numInicial() {
        return controleBa11numInicial;
    }

    public ControleDeNavegacao getControleBa11numFinal() {
        return controleBa11numFinal;
    }

}
