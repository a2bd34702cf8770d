/*
 * Builds a modal Swing dialog that collects Item, NCM and Entidade code ranges, selection
 * criteria, active/inactive filters and an optional free value, then on confirmation passes them
 * all to CGS0602P3BO.gerarDadosNasEntidadesPorItens in a MultitecSwingThread. The constructor runs
 * initComponents, which places every component with absolute bounds, binds each initial/final code
 * pair to a ControleDeNavegacao, fills the criteria panels through Ab03DAO and pre-ticks the
 * material, product and service boxes from the logged user's ACESSO parameters. windowLoad uses
 * the ab01Dao set in initComponents to fill the free-value combo and picks the default filters.
 * btnGerarActionPerformed reads the components' state only when the generation thread runs.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS0602P3BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.util.StringUtils;
import sam.vo.cgs.Ab10;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;

/**
 * Subclass of TelaProcesso; every widget, navigation controller and DAO is an instance field that
 * initComponents fills once, and the getters below hand out those same instances.
 */
public class CGS0602P3 extends TelaProcesso
{

	/**
	 * Sets modality and title before initComponents so the dialog is packed and centred with them
	 * in place; a ValidacaoCadastroException thrown in initComponents for a missing user parameter
	 * propagates out of this constructor, so no dialog instance is returned.
	 */
	public CGS0602P3( Dialog parent )
	{
		super(parent);
		setModal(true);
		setTitle("CGS0602P3 - Gerar dados nas Entidades por Itens");
		initComponents();
	}

	/**
	 * Builds the screen in a fixed order: create components, place them with absolute bounds, pack
	 * and centre, fetch DAOs, wire navigation controllers and button lists, fill filter combos and
	 * criteria panels, then apply the user's access parameters. The access checks come last
	 * because their doClick calls fire listeners that use the Item controllers created earlier.
	 */
	protected void initComponents()
	{
		panel2 = new Panel();
		label3 = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		label4 = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblAb50naFinal = new Label();
		lblAb50naInicial = new Label();
		btlAb50 = new ButtonList();
		pnlChkMps = new PanelCheckMPS();
		panel3 = new Panel();
		label20 = new Label();
		nvgAb10codigoInicial = new TextFieldNavegacao();
		label21 = new Label();
		nvgAb10codigoFinal = new TextFieldNavegacao();
		lblAb10nomeInicial = new Label();
		lblAb10nomeFinal = new Label();
		btlAb10 = new ButtonList();
		panel1 = new Panel();
		label22 = new Label();
		label23 = new Label();
		nvgAb80codigoInicial = new TextFieldNavegacao();
		nvgAb80codigoFinal = new TextFieldNavegacao();
		lblAa80naInicial = new Label();
		lblAa80naFinal = new Label();
		btlAb80 = new ButtonList();
		panel4 = new Panel();
		cmbValorLivre = new ComboBox();
		label1 = new Label();
		txtNovoValor = new TextFieldDecimal();
		chkManterDadosJaExistentes = new CheckBox();
		btnGerar = new Button();
		pnlCriteriosSelecao = new Panel();
		pnlCriterioEnt = new PanelCriterio();
		pnlCriteriosSelecao2 = new Panel();
		pnlCriterioItem = new PanelCriterio();
		label2 = new Label();
		label5 = new Label();
		cmbEntidadesAtivasInativas = new ComboBox();
		cmbItensAtivosInativos = new ComboBox();

		// ======== this ========
		Container contentPane = getContentPane();
		// A null layout means every child needs explicit bounds and the container reports no
		// useful preferred size of its own, which is why each panel block below ends by computing
		// one.
		contentPane.setLayout( null );

		// ======== panel2 ========
		{
			panel2.setBorder( new TitledBorder( null, "Item", TitledBorder.LEADING, TitledBorder.TOP, new Font( "Tahoma", Font.BOLD, 11 ) ) );
			panel2.setLayout( null );

			// ---- label3 ----
			label3.setText( "Inicial" );
			panel2.add( label3 );
			label3.setBounds( 10, 38, 27, 14 );
			// Item codes are limited to 15 characters, like the NCM fields; the entity code fields
			// allow 10.
			nvgAb50codigoInicial.setMaxLength( 15 );
			panel2.add( nvgAb50codigoInicial );
			nvgAb50codigoInicial.setBounds( 47, 32, 136, 20 );

			// ---- label4 ----
			label4.setText( "Final" );
			panel2.add( label4 );
			label4.setBounds( 10, 63, 22, 14 );
			nvgAb50codigoFinal.setMaxLength( 15 );
			panel2.add( nvgAb50codigoFinal );
			nvgAb50codigoFinal.setBounds( 47, 57, 136, 20 );

			// ---- lblAb50naFinal ----
			lblAb50naFinal.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
			panel2.add( lblAb50naFinal );
			lblAb50naFinal.setBounds( 187, 57, 347, 20 );

			// ---- lblAb50naInicial ----
			lblAb50naInicial.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
			panel2.add( lblAb50naInicial );
			lblAb50naInicial.setBounds( 187, 32, 347, 20 );
			panel2.add( btlAb50 );
			btlAb50.setBounds( 540, 39, 40, 31 );
			panel2.add( pnlChkMps );
			// The check panel keeps its own preferred width but is forced to 23 pixels high so it
			// fits above the Inicial row.
			pnlChkMps.setBounds( 43, 8, pnlChkMps.getPreferredSize().width, 23 );

			// Preferred size is the farthest right and bottom edge of any child plus the right and
			// bottom insets. Here btlAb50 reaches 540+40=580 and lblAb50naFinal reaches 57+20=77,
			// so the result is 580+insets.right by 77+insets.bottom. Without it pack() would have
			// nothing to size from under the null layout.
			Dimension preferredSize = new Dimension();
			for ( int i = 0; i < panel2.getComponentCount(); i++ )
			{
				Rectangle bounds = panel2.getComponent( i ).getBounds();
				preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
				preferredSize.height = Math.max( bounds.y + bounds.height, preferredSize.height );
			}
			Insets insets = panel2.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel2.setMinimumSize( preferredSize );
			panel2.setPreferredSize( preferredSize );
		}
		contentPane.add( panel2 );
		// These outer bounds (590 by 85) decide the panel's real size and place; the value
		// computed above only sets its minimum and preferred size.
		panel2.setBounds( 4, 0, 590, 85 );

		// ======== panel3 ========
		{
			panel3.setBorder( new TitledBorder( null, "NCM", TitledBorder.LEADING, TitledBorder.TOP, new Font( "Tahoma", Font.BOLD, 11 ) ) );
			panel3.setLayout( null );

			// ---- label20 ----
			label20.setText( "Inicial" );
			panel3.add( label20 );
			label20.setBounds( 10, 23, 32, 14 );
			nvgAb10codigoInicial.setMaxLength( 15 );
			panel3.add( nvgAb10codigoInicial );
			nvgAb10codigoInicial.setBounds( 43, 16, 137, 21 );

			// ---- label21 ----
			label21.setText( "Final" );
			panel3.add( label21 );
			label21.setBounds( 10, 48, 32, 14 );
			nvgAb10codigoFinal.setMaxLength( 15 );
			panel3.add( nvgAb10codigoFinal );
			nvgAb10codigoFinal.setBounds( 43, 41, 137, 21 );

			// ---- lblAb10nomeInicial ----
			lblAb10nomeInicial.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
			panel3.add( lblAb10nomeInicial );
			lblAb10nomeInicial.setBounds( 183, 17, 350, 20 );

			// ---- lblAb10nomeFinal ----
			lblAb10nomeFinal.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
			panel3.add( lblAb10nomeFinal );
			lblAb10nomeFinal.setBounds( 183, 42, 350, 20 );
			panel3.add( btlAb10 );
			btlAb10.setBounds( 540, 24, 40, 31 );

			Dimension preferredSize = new Dimension();
			for ( int i = 0; i < panel3.getComponentCount(); i++ )
			{
				Rectangle bounds = panel3.getComponent( i ).getBounds();
				preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
				preferredSize.height = Math.max( bounds.y + bounds.height, preferredSize.height );
			}
			Insets insets = panel3.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel3.setMinimumSize( preferredSize );
			panel3.setPreferredSize( preferredSize );
		}
		contentPane.add( panel3 );
		// Panels stack vertically in one 590-wide column: Item at y 0, NCM at 84, Entidade at 156,
		// with the two criteria panels below at 228 and 376.
		panel3.setBounds( 4, 84, 590, 72 );

		// ======== panel1 ========
		{
			panel1.setBorder( new TitledBorder( null, "Entidade", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font( "Tahoma", Font.BOLD,
					11 ) ) );
			panel1.setLayout( null );

			// ---- label22 ----
			label22.setText( "Inicial" );
			panel1.add( label22 );
			label22.setBounds( 8, 23, 32, 14 );

			// ---- label23 ----
			label23.setText( "Final" );
			panel1.add( label23 );
			label23.setBounds( 8, 47, 32, 14 );
			nvgAb80codigoInicial.setMaxLength( 10 );
			panel1.add( nvgAb80codigoInicial );
			// Height follows the field's own preferred height instead of the fixed 20 or 21 used
			// for the Item and NCM fields.
			nvgAb80codigoInicial.setBounds( 45, 17, 101, nvgAb80codigoInicial.getPreferredSize().height );
			nvgAb80codigoFinal.setMaxLength( 10 );
			panel1.add( nvgAb80codigoFinal );
			nvgAb80codigoFinal.setBounds( 45, 43, 101, nvgAb80codigoFinal.getPreferredSize().height );

			// ---- lblAa80naInicial ----
			lblAa80naInicial.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
			panel1.add( lblAa80naInicial );
			lblAa80naInicial.setBounds( 149, 17, 386, 20 );

			// ---- lblAa80naFinal ----
			lblAa80naFinal.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
			panel1.add( lblAa80naFinal );
			lblAa80naFinal.setBounds( 149, 43, 386, 20 );
			panel1.add( btlAb80 );
			btlAb80.setBounds( 541, 25, 40, 31 );

			Dimension preferredSize = new Dimension();
			for ( int i = 0; i < panel1.getComponentCount(); i++ )
			{
				Rectangle bounds = panel1.getComponent( i ).getBounds();
				preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
				preferredSize.height = Math.max( bounds.y + bounds.height, preferredSize.height );
			}
			Insets insets = panel1.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel1.setMinimumSize( preferredSize );
			panel1.setPreferredSize( preferredSize );
		}
		contentPane.add( panel1 );
		panel1.setBounds( 4, 156, 590, 72 );

		// ======== panel4 ========
		{
			panel4.setBorder( new TitledBorder( null, "Valores Livres", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font( "Tahoma",
					Font.BOLD, 11 ) ) );
			panel4.setLayout( null );

			// ---- cmbValorLivre ----
			panel4.add( cmbValorLivre );
			cmbValorLivre.setBounds( 12, 19, 211, cmbValorLivre.getPreferredSize().height );

			// ---- label1 ----
			label1.setText( "Novo Valor" );
			panel4.add( label1 );
			// Position is fixed but size comes from the label's preferred size, so longer text
			// widens the label without moving it.
			label1.setBounds( new Rectangle( new Point( 12, 57 ), label1.getPreferredSize() ) );
			// Allows up to six decimal places in the value sent as the last argument of the
			// business call.
			txtNovoValor.setMaxCasasDecimais( 6 );
			panel4.add( txtNovoValor );
			txtNovoValor.setBounds( 78, 50, 144, txtNovoValor.getPreferredSize().height );

			Dimension preferredSize = new Dimension();
			for ( int i = 0; i < panel4.getComponentCount(); i++ )
			{
				Rectangle bounds = panel4.getComponent( i ).getBounds();
				preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
				preferredSize.height = Math.max( bounds.y + bounds.height, preferredSize.height );
			}
			Insets insets = panel4.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel4.setMinimumSize( preferredSize );
			panel4.setPreferredSize( preferredSize );
		}
		contentPane.add( panel4 );
		// Valores Livres starts at x 359, just right of the criteria panels, which end at
		// 4+353=357.
		panel4.setBounds( 359, 329, 235, 84 );

		// ---- chkManterDadosJaExistentes ----
		chkManterDadosJaExistentes.setText( "Manter dados j\u00e1 existentes" );
		contentPane.add( chkManterDadosJaExistentes );
		// Its state is read only as a boolean argument of the business call; no listener on this
		// screen reacts to it.
		chkManterDadosJaExistentes.setBounds( 362, 234, 157, 20 );

		// ---- btnGerar ----
		btnGerar.setText( "Gerar" );
		btnGerar.setMnemonic( 'G' );
		// The listener only delegates, so the generation logic lives in btnGerarActionPerformed.
		btnGerar.addActionListener( new ActionListener()
		{
			@Override
			public void actionPerformed( ActionEvent e )
			{
				btnGerarActionPerformed( e );
			}
		} );
		contentPane.add( btnGerar );
		btnGerar.setBounds( 455, 426, 137, 28 );

		// ======== pnlCriteriosSelecao ========
		{
			pnlCriteriosSelecao.setBorder( new TitledBorder( null, "Crit\u00e9rios de Sele\u00e7\u00e3o - Entidades", TitledBorder.LEADING,
					TitledBorder.TOP, new Font( "Tahoma", Font.BOLD, 11 ) ) );
			pnlCriteriosSelecao.setLayout( null );
			pnlCriteriosSelecao.add( pnlCriterioEnt );
			pnlCriterioEnt.setBounds( 5, 15, 343, 128 );

			Dimension preferredSize = new Dimension();
			for ( int i = 0; i < pnlCriteriosSelecao.getComponentCount(); i++ )
			{
				Rectangle bounds = pnlCriteriosSelecao.getComponent( i ).getBounds();
				preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
				preferredSize.height = Math.max( bounds.y + bounds.height, preferredSize.height );
			}
			Insets insets = pnlCriteriosSelecao.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlCriteriosSelecao.setMinimumSize( preferredSize );
			pnlCriteriosSelecao.setPreferredSize( preferredSize );
		}
		contentPane.add( pnlCriteriosSelecao );
		pnlCriteriosSelecao.setBounds( 4, 228, 353, 148 );

		// ======== pnlCriteriosSelecao2 ========
		{
			pnlCriteriosSelecao2.setBorder( new TitledBorder( null, "Crit\u00e9rios de Sele\u00e7\u00e3o - Itens", TitledBorder.LEADING,
					TitledBorder.TOP, new Font( "Tahoma", Font.BOLD, 11 ) ) );
			pnlCriteriosSelecao2.setLayout( null );
			pnlCriteriosSelecao2.add( pnlCriterioItem );
			pnlCriterioItem.setBounds( 5, 15, 343, 128 );

			Dimension preferredSize = new Dimension();
			for ( int i = 0; i < pnlCriteriosSelecao2.getComponentCount(); i++ )
			{
				Rectangle bounds = pnlCriteriosSelecao2.getComponent( i ).getBounds();
				preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
				preferredSize.height = Math.max( bounds.y + bounds.height, preferredSize.height );
			}
			Insets insets = pnlCriteriosSelecao2.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlCriteriosSelecao2.setMinimumSize( preferredSize );
			pnlCriteriosSelecao2.setPreferredSize( preferredSize );
		}
		contentPane.add( pnlCriteriosSelecao2 );
		pnlCriteriosSelecao2.setBounds( 4, 376, 353, 148 );

		// ---- label2 ----
		label2.setText( "Entidades Ativas/Inativas" );
		contentPane.add( label2 );
		label2.setBounds( new Rectangle( new Point( 362, 269 ), label2.getPreferredSize() ) );

		// ---- label5 ----
		label5.setText( "Itens Ativos/Inativos" );
		contentPane.add( label5 );
		label5.setBounds( new Rectangle( new Point( 362, 300 ), label5.getPreferredSize() ) );
		contentPane.add( cmbEntidadesAtivasInativas );
		cmbEntidadesAtivasInativas.setBounds( 496, 262, 96, cmbEntidadesAtivasInativas.getPreferredSize().height );
		contentPane.add( cmbItensAtivosInativos );
		cmbItensAtivosInativos.setBounds( 496, 293, 96, cmbItensAtivosInativos.getPreferredSize().height );

		// Same extent calculation for the content pane; panel2 and panel4 both reach 594 wide and
		// pnlCriteriosSelecao2 reaches 376+148=524 high, so those edges plus insets become the
		// size pack() uses.
		Dimension preferredSize = new Dimension();
		for ( int i = 0; i < contentPane.getComponentCount(); i++ )
		{
			Rectangle bounds = contentPane.getComponent( i ).getBounds();
			preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
			preferredSize.height = Math.max( bounds.y + bounds.height, preferredSize.height );
		}
		Insets insets = contentPane.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		contentPane.setMinimumSize( preferredSize );
		contentPane.setPreferredSize( preferredSize );
		// pack() must run before setLocationRelativeTo, since centring relies on the packed size.
		pack();
		setLocationRelativeTo( getOwner() );

		// Both DAOs come from the shared RootDAO factory; ab03Dao is used further down in this
		// method and ab01Dao in windowLoad, so these assignments must stay ahead of both.
		ab01Dao = RootDAO.factory.getAb01DAO();
		ab03Dao = RootDAO.factory.getAb03DAO();

		// Código de inicialização da tela
		controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class);
		// The initial and final Item controllers receive the same controller list from pnlChkMps,
		// and each binds its code field and description label to the ab50codigo and aa50na
		// properties.
		controleAb50codigoInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50codigoInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50codigoInicial.adicionaComponente(lblAb50naInicial, "aa50na");
		controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class);
		controleAb50codigoFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50codigoFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50codigoFinal.adicionaComponente(lblAb50naFinal, "aa50na");
		// The ButtonList gets a title, column entries written as property;caption, and both
		// controllers of the range; btnGerar later asks it for getWhereInicialFinal.
		btlAb50.configurarButtonList(this, "Itens", new String[] { "ab50codigo;C\u00f3digo", "aa50na;Descri\u00e7\u00e3o" }, controleAb50codigoInicial, controleAb50codigoFinal);
		// Each material, product or service checkbox action calls inicialFinal on the Item pair.
		// Unlike the NCM and entity pairs, the Item pair gets no direct inicialFinal call during
		// setup, so it runs only when a box fires, either from the doClick calls at the end of
		// this method or from the user.
		pnlChkMps.getChkMaterial().addActionListener(new ActionListener()
		{
			@Override public void actionPerformed(ActionEvent e)
			{
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
			}
		});
		pnlChkMps.getChkProduto().addActionListener(new ActionListener()
		{
			@Override public void actionPerformed(ActionEvent e)
			{
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
			}
		});
		pnlChkMps.getChkServico().addActionListener(new ActionListener()
		{
			@Override public void actionPerformed(ActionEvent e)
			{
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
			}
		});

		// NCM pair: same pattern as the Item pair without the MPS controllers, bound to ab10codigo
		// and ab10nome.
		controleAb10codigoInicial = new ControleDeNavegacao(Ab10.class);
		controleAb10codigoInicial.adicionaComponente(nvgAb10codigoInicial, "ab10codigo");
		controleAb10codigoInicial.adicionaComponente(lblAb10nomeInicial, "ab10nome");
		controleAb10codigoFinal = new ControleDeNavegacao(Ab10.class);
		controleAb10codigoFinal.adicionaComponente(nvgAb10codigoFinal, "ab10codigo");
		controleAb10codigoFinal.adicionaComponente(lblAb10nomeFinal, "ab10nome");
		btlAb10.configurarButtonList(this, "NCM", new String[] { "ab10codigo;C\u00f3digo", "ab10nome;Nome" }, controleAb10codigoInicial, controleAb10codigoFinal);
		// Called once during setup, after both NCM controllers are bound to their components.
		ControleDeNavegacao.inicialFinal(controleAb10codigoInicial, controleAb10codigoFinal);
		controleAb10codigoInicial.setObjetoIdTextFieldNavegacao(null);

		// Entity pair, bound to ab80codigo and aa80na, with the same single setup call to
		// inicialFinal.
		controleAb80codigoInicial = new ControleDeNavegacao(Ab80.class);
		controleAb80codigoInicial.adicionaComponente(nvgAb80codigoInicial, "ab80codigo");
		controleAb80codigoInicial.adicionaComponente(lblAa80naInicial, "aa80na");
		controleAb80codigoFinal = new ControleDeNavegacao(Ab80.class);
		controleAb80codigoFinal.adicionaComponente(nvgAb80codigoFinal, "ab80codigo");
		controleAb80codigoFinal.adicionaComponente(lblAa80naFinal, "aa80na");
		btlAb80.configurarButtonList(this, "Entidades", new String[] { "ab80codigo;C\u00f3digo", "aa80na;NA" }, controleAb80codigoInicial, controleAb80codigoFinal);
		ControleDeNavegacao.inicialFinal(controleAb80codigoInicial, controleAb80codigoFinal);

		// Each entry's list index equals its leading digit, so index 2 is the both option that
		// windowLoad selects.
		cmbEntidadesAtivasInativas.addItem("0-Inativas");
		cmbEntidadesAtivasInativas.addItem("1-Ativas");
		cmbEntidadesAtivasInativas.addItem("2-Ambas");
		cmbItensAtivosInativos.addItem("0-Inativos");
		cmbItensAtivosInativos.addItem("1-Ativos");
		cmbItensAtivosInativos.addItem("2-Ambos");

		// Criteria panels are filled from ab03Dao, one list for entities and one for items, both
		// with true as the second argument.
		pnlCriterioEnt.configurarPainel(ab03Dao.findToEntidade(), true);
		pnlCriterioItem.configurarPainel(ab03Dao.findToItem(), true);

		// Each of the three ACESSO parameters must exist for the logged user; a missing one throws
		// ValidacaoCadastroException, which leaves initComponents before any box is ticked and
		// before the focus order is set.
		Decimal parametroMaterial = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");
		if( parametroMaterial == null ){
			throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOMAT não encontrado.");
		}
		Decimal parametroProduto  = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");
		if( parametroProduto == null ){
			throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOPROD não encontrado.");
		}
		Decimal parametroServico  = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOSERV");
		if( parametroServico == null ){
			throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOSERV não encontrado.");
		}
		// A value of exactly 1 ticks its box through doClick, which also fires the listener added
		// above. Focus goes to material when it is ticked, to product only when ACESSOMAT is 0,
		// and to service only when both others are 0; e.g. ACESSOMAT=0 and ACESSOPROD=1 ticks
		// product and focuses it.
		if( parametroMaterial.intValue() == 1 ) {
			pnlChkMps.getChkMaterial().doClick();
			super.setComponenteFocoInicial(pnlChkMps.getChkMaterial());
		}
		if( parametroProduto.intValue() == 1 ) {
			pnlChkMps.getChkProduto().doClick();
			if( parametroMaterial.intValue() == 0 ) {
				super.setComponenteFocoInicial(pnlChkMps.getChkProduto());
			}
		}
		if( parametroServico.intValue() == 1 ) {
			pnlChkMps.getChkServico().doClick();
			if( parametroMaterial.intValue() == 0 && parametroProduto.intValue() == 0 ) {
				super.setComponenteFocoInicial(pnlChkMps.getChkServico());
			}
		}
		/* Define a ordem de colocação do cursor nos componentes */
		super.setFocusOrder(pnlChkMps.getChkMaterial(), 
							pnlChkMps.getChkProduto(),
	                        pnlChkMps.getChkServico(),
	                        nvgAb50codigoInicial,
	                        nvgAb50codigoFinal,
	                        nvgAb10codigoInicial,
	                        nvgAb10codigoFinal,
	                        nvgAb80codigoInicial,
	                        nvgAb80codigoFinal,
	                        chkManterDadosJaExistentes,
	                        cmbEntidadesAtivasInativas,
	                        cmbItensAtivosInativos,
	                        cmbValorLivre,
	                        txtNovoValor,
	                        btnGerar );
		// Fim do código de inicialização da tela
	}

	/**
	 * Sets the default filter choices and fills the free-value combo. Anything thrown here, DAO
	 * errors included, is rethrown as MultitecRuntimeException with a fixed message and the
	 * original as cause.
	 */
	@Override
	protected void windowLoad()
	{
		try
		{
			// Index 2 selects 2-Ambas and 2-Ambos, so by default both active and inactive rows are
			// included.
			cmbEntidadesAtivasInativas.setSelectedIndex(2);
			cmbItensAtivosInativos.setSelectedIndex(2);
			
			// Nenhum is added first and so sits at index 0; btnGerar passes the selected text
			// unchanged, so the business call receives the literal Nenhum when no free value is
			// chosen.
			cmbValorLivre.addItem("Nenhum");

			// Requests five AB506STR keys and twenty AB506VLR keys under AB506; the returned map
			// is read as key to text value.
			java.util.Map map = ab01Dao.findStringByCcp(new String[] {"AB506STR0", "AB506STR1", "AB506STR2", "AB506STR3", "AB506STR4",
			                                             "AB506VLR00", "AB506VLR01", "AB506VLR02", "AB506VLR03", "AB506VLR04", "AB506VLR05", "AB506VLR06", "AB506VLR07", "AB506VLR08", "AB506VLR09",
			                                             "AB506VLR10", "AB506VLR11", "AB506VLR12", "AB506VLR13", "AB506VLR14", "AB506VLR15", "AB506VLR16", "AB506VLR17", "AB506VLR18", "AB506VLR19",}, "AB506");
			// A null or empty map leaves Nenhum as the only entry.
			if(map!=null && map.size() > 0)
			{
				// Keys are sorted with plain String.compareTo, so every AB506STR key comes before
				// every AB506VLR key and VLR keys run 00 to 19, which fixes the order of the combo
				// entries.
				TreeSet ts = new TreeSet(new Comparator()
				{
					public int compare(Object obj1, Object obj2)
					{
						String arg1 = (String)obj1;
						String arg2 = (String)obj2;
						return arg1.compareTo(arg2);
					}
				});
				ts.addAll(map.keySet());
				Iterator it = ts.iterator();
				while( it.hasNext() )
				{
					String key = (String)it.next();
					String val = (String)map.get(key);
					// Only keys with a non-empty value and the AB506VLR prefix become entries; the
					// AB506STR keys are passed over here.
					if( val != null && val.length() > 0 && key.substring(0, 8).equals("AB506VLR") )
					{
						// Tries i from 0 to 19 for the number text that rebuilds the key; the
						// entry is that text, a dash and the value, e.g. if key AB506VLR07 is
						// rebuilt with num 07 and its value is Peso, the combo shows 07 - Peso. A
						// key no number rebuilds adds nothing.
						for (int i = 0; i < 20; i++)
						{
							String num = StringUtils.ajustarCampo(i, 2);
							if( key.equals("AB506VLR"+num) )
							{
								cmbValorLivre.addItem(num + " - " + val);
								break;
							}
						}
					}
				}
			}
		}
		catch( Exception e )
		{
			throw new MultitecRuntimeException("Erro ao carregar tela.", e);
		}
	}

	/**
	 * Asks for confirmation, runs the generation in a MultitecSwingThread and reports the outcome.
	 * All arguments are read from the components inside execucao, so the values used are those
	 * present when the thread runs.
	 */
	private void btnGerarActionPerformed(ActionEvent e)
	{
		try
		{
			// Only an explicit NO_OPTION result cancels; any other answer goes on to the run.
			if( Mensagem.exibirMensagem("Confirma a execução do processo ?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION )
				return;

			// The second constructor argument is true; the success message appears only when
			// iniciaExecucao returns true.
			if( new MultitecSwingThread("Aguarde... Gerando dados nas Entidades por Itens", true)
				{
					@Override
					public boolean execucao() throws Exception, ThreadCanceladaException
					{
						CGS0602P3BO bo = ProcessoMultitec.factory.getCGS0602P3BO();
						// Passes the thread's control object to the business object before the
						// long call starts.
						bo.setControleThread(getControleThread());
						// Arguments follow the business method's order: selected MPS, item range,
						// item criteria, item status, entity range, entity criteria, entity
						// status, NCM range, keep-existing flag, free-value text and new value.
						// Swapping two arguments of the same type would still compile, so this
						// order must be checked against CGS0602P3BO by hand.
						bo.gerarDadosNasEntidadesPorItens(pnlChkMps.getSelectedMPS(),
						                                  btlAb50.getWhereInicialFinal(),
						                                  pnlCriterioItem.getSqlWhereItem("AND"),
						                                  cmbItensAtivosInativos.getStartNumber(1),
						                                  btlAb80.getWhereInicialFinal(),
						                                  pnlCriterioEnt.getSqlWhereEntidade("AND"),
						                                  cmbEntidadesAtivasInativas.getStartNumber(1),
						                                  btlAb10.getWhereInicialFinal(),
						                                  chkManterDadosJaExistentes.isSelected(),
						                                  (String)cmbValorLivre.getSelectedItem(),
						                                  txtNovoValor.getValorDecimal());
						return true;
					}
				}.iniciaExecucao() )
			{
				Mensagem.exibirMensagem("Dados nas Entidades por Itens gerados com sucesso!");
			}
		}
		catch( ValidacaoException ve )
		{
			// Validation failures are shown as a warning message instead of going to the error
			// screen used for other exceptions.
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		}
		catch( Exception e2 )
		{
			// Any other exception goes to TelaErro with a fixed message.
			TelaErro.trataErro(e2, "Erro ao gerar dados nas Entidades por Itens.");
		}
	}

	/**
	 * Getters return the live component and controller instances created in initComponents, not
	 * copies, so callers that change them change this dialog.
	 */
	public Panel getPanel2()
	{
		return panel2;
	}

	public Label getLabel3()
	{
		return label3;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial()
	{
		return nvgAb50codigoInicial;
	}

	public Label getLabel4()
	{
		return label4;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal()
	{
		return nvgAb50codigoFinal;
	}

	public Label getLblAb50naFinal()
	{
		return lblAb50naFinal;
	}

	public Label getLblAb50naInicial()
	{
		return lblAb50naInicial;
	}

	public ButtonList getBtlAb50()
	{
		return btlAb50;
	}

	public PanelCheckMPS getPnlChkMps()
	{
		return pnlChkMps;
	}

	public Panel getPanel3()
	{
		return panel3;
	}

	public Label getLabel20()
	{
		return label20;
	}

	public TextFieldNavegacao getNvgAb10codigoInicial()
	{
		return nvgAb10codigoInicial;
	}

	public Label getLabel21()
	{
		return label21;
	}

	public TextFieldNavegacao getNvgAb10codigoFinal()
	{
		return nvgAb10codigoFinal;
	}

	public Label getLblAb10nomeInicial()
	{
		return lblAb10nomeInicial;
	}

	public Label getLblAb10nomeFinal()
	{
		return lblAb10nomeFinal;
	}

	public ButtonList getBtlAb10()
	{
		return btlAb10;
	}

	public Panel getPanel1()
	{
		return panel1;
	}

	public Label getLabel22()
	{
		return label22;
	}

	public Label getLabel23()
	{
		return label23;
	}

	public TextFieldNavegacao getNvgAb80codigoInicial()
	{
		return nvgAb80codigoInicial;
	}

	public TextFieldNavegacao getNvgAb80codigoFinal()
	{
		return nvgAb80codigoFinal;
	}

	public Label getLblAa80naInicial()
	{
		return lblAa80naInicial;
	}

	public Label getLblAa80naFinal()
	{
		return lblAa80naFinal;
	}

	public ButtonList getBtlAb80()
	{
		return btlAb80;
	}

	public Panel getPanel4()
	{
		return panel4;
	}

	public ComboBox getCmbValorLivre()
	{
		return cmbValorLivre;
	}

	public Label getLabel1()
	{
		return label1;
	}

	public TextFieldDecimal getTxtNovoValor()
	{
		return txtNovoValor;
	}

	public CheckBox getChkManterDadosJaExistentes()
	{
		return chkManterDadosJaExistentes;
	}

	public Button getBtnGerar()
	{
		return btnGerar;
	}

	public Panel getPnlCriteriosSelecao()
	{
		return pnlCriteriosSelecao;
	}

	public PanelCriterio getPnlCriterioEnt()
	{
		return pnlCriterioEnt;
	}

	public Panel getPnlCriteriosSelecao2()
	{
		return pnlCriteriosSelecao2;
	}

	public PanelCriterio getPnlCriterioItem()
	{
		return pnlCriterioItem;
	}

	public Label getLabel2()
	{
		return label2;
	}

	public Label getLabel5()
	{
		return label5;
	}

	public ComboBox getCmbEntidadesAtivasInativas()
	{
		return cmbEntidadesAtivasInativas;
	}

	public ComboBox getCmbItensAtivosInativos()
	{
		return cmbItensAtivosInativos;
	}

	/**
	 * Controller getters expose the three initial/final pairs wired in initComponents.
	 */
	public ControleDeNavegacao getControleAb50codigoInicial()
	{
		return controleAb50codigoInicial;
	}

	public ControleDeNavegacao getControleAb50codigoFinal()
	{
		return controleAb50codigoFinal;
	}

	public ControleDeNavegacao getControleAb10codigoInicial()
	{
		return controleAb10codigoInicial;
	}

	public ControleDeNavegacao getControleAb10codigoFinal()
	{
		return controleAb10codigoFinal;
	}

	public ControleDeNavegacao getControleAb80codigoInicial()
	{
		return controleAb80codigoInicial;
	}

	public ControleDeNavegacao getControleAb80codigoFinal()
	{
		return controleAb80codigoFinal;
	}

	/**
	 * Only ab01Dao has a getter; ab03Dao is used solely inside initComponents.
	 */
	public Ab01DAO getAb01Dao()
	{
		return ab01Dao;
	}

	/**
	 * Component fields; all are assigned at the top of initComponents and then laid out by these
	 * names.
	 */
	private Panel panel2;
	private Label label3;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label label4;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblAb50naFinal;
	private Label lblAb50naInicial;
	private ButtonList btlAb50;
	private PanelCheckMPS pnlChkMps;
	private Panel panel3;
	private Label label20;
	private TextFieldNavegacao nvgAb10codigoInicial;
	private Label label21;
	private TextFieldNavegacao nvgAb10codigoFinal;
	private Label lblAb10nomeInicial;
	private Label lblAb10nomeFinal;
	private ButtonList btlAb10;
	private Panel panel1;
	private Label label22;
	private Label label23;
	private TextFieldNavegacao nvgAb80codigoInicial;
	private TextFieldNavegacao nvgAb80codigoFinal;
	private Label lblAa80naInicial;
	private Label lblAa80naFinal;
	private ButtonList btlAb80;
	private Panel panel4;
	private ComboBox cmbValorLivre;
	private Label label1;
	private TextFieldDecimal txtNovoValor;
	private CheckBox chkManterDadosJaExistentes;
	private Button btnGerar;
	private Panel pnlCriteriosSelecao;
	private PanelCriterio pnlCriterioEnt;
	private Panel pnlCriteriosSelecao2;
	private PanelCriterio pnlCriterioItem;
	private Label label2;
	private Label label5;
	private ComboBox cmbEntidadesAtivasInativas;
	private ComboBox cmbItensAtivosInativos;

	// Código dos controladores dos componentes
	private ControleDeNavegacao controleAb50codigoInicial;
	/**
	 * Each range has an initial and a final controller, created together in initComponents.
	 */
	private ControleDeNavegacao controleAb50codigoFinal;
	private ControleDeNavegacao controleAb10codigoInicial;
	private ControleDeNavegacao controleAb10codigoFinal;
	private ControleDeNavegacao controleAb80codigoInicial;
	private ControleDeNavegacao controleAb80codigoFinal;

	/**
	 * DAOs fetched from RootDAO.factory in initComponents; ab01Dao is read again in windowLoad.
	 */
	private Ab01DAO ab01Dao;
	private Ab03DAO ab03Dao;
}
