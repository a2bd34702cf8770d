/*
 * Modal dialog that moves stock for the items of a supply order chosen in nvgCb03num. The
 * constructor sets the order and windowLoad presets the origin status from an Ab01 parameter.
 * Mostrar fills the grid and gives every row the header status and location values. The four arrow
 * buttons copy one header value down to every row. Transferir validates the header, then runs a
 * background thread that packs each row with a nonzero quantity into a MultiMap and hands it to
 * SCV1001P2BO together with the outgoing and incoming Ab59 codes, the date and the Cb03 record.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;

import sam.business.scv.SCV1001P2BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab54DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scv.Cb031DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.scv.Cb03;

public class SCV1001P2 extends TelaProcesso {

	/**
	 * Binds nvgCb03num to Cb03 through "cb03num". Its current object is the order that both
	 * Mostrar and Transferir act on.
	 */
	private ControleDeNavegacao controleCb03num;
	/**
	 * Outgoing movement code control. It fills nvgCodMovSaida and lblAb59descrSaida and lists only
	 * Ab59 rows with ab59mov = 1.
	 */
	private ControleDeNavegacao controleAb59codigoSaida;
	/**
	 * Incoming movement code control. It is the same as the outgoing one except that its filter is
	 * ab59mov = 0.
	 */
	private ControleDeNavegacao controleAb59codigoEntrada;
	
	/**
	 * Per-row controls bound to grid columns by column name. Their cells are read back row by row
	 * in Transferir.
	 */
	private ControleDeNavegacao controleStatusOrigem;
	private ControleDeNavegacao controleLocalOrigem;
	/**
	 * Header-field controls whose values Mostrar and the arrow buttons copy into the matching grid
	 * columns.
	 */
	private ControleDeNavegacao controleAb54Origem;
	private ControleDeNavegacao controleAb19Origem;
	
	private ControleDeNavegacao controleStatusDestino;
	private ControleDeNavegacao controleLocalDestino;
	private ControleDeNavegacao controleAb54Destino;
	private ControleDeNavegacao controleAb19Destino;
	
	/**
	 * Obtained in initComponents and used only by btnMostrarActionPerformed to fetch the order's
	 * items.
	 */
	private Cb031DAO cb031Dao;
	
	/**
	 * Status record found by windowLoad from the STATSOLICDESTOS parameter. It stays null when the
	 * parameter is absent.
	 */
	private Ab54 ab54;
	
	/**
	 * initComponents must run before the order id is set, because controleCb03num is created there
	 * and would still be null otherwise.
	 */
	public SCV1001P2(Dialog parent, Long ordSupl) {
		super(parent);
		setTitle("SCV1001P2 - Transferir Estoque para a Ordem de Suprimento");
		initComponents();

		this.controleCb03num.setObjetoIdTextFieldNavegacao(ordSupl);
		
		this.setModal(true);
	}
	
	/**
	 * Builds the absolute-position layout, sizes and centres the window, then creates the
	 * navigation controls, grid columns, default date and focus order. Later sections depend on
	 * components created earlier in the method.
	 */
	protected void initComponents() {

		scrItens = new ScrollPane();
		sprItens = new Spread();
		label21 = new sam.cliente.swing.kernel.componentes.Label();
		nvgCb03num = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		lblCb03dtb = new sam.cliente.swing.kernel.componentes.Label();
		txtCb03dtb = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		lblMovSaida = new sam.cliente.swing.kernel.componentes.Label();
		nvgCodMovSaida = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		lblAb59descrSaida = new sam.cliente.swing.kernel.componentes.Label();
		btnMostrar = new sam.cliente.swing.kernel.componentes.Button();
		btnTransferir = new sam.cliente.swing.kernel.componentes.Button();
		btnAtribuirLocalDestino = new sam.cliente.swing.kernel.componentes.Button();
		nvgAb19codigoDestino = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		label3 = new sam.cliente.swing.kernel.componentes.Label();
		nvgAb54codigoDestino = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		btnAtribuirStatusDestino = new sam.cliente.swing.kernel.componentes.Button();
		label2 = new sam.cliente.swing.kernel.componentes.Label();
		label1 = new sam.cliente.swing.kernel.componentes.Label();
		label4 = new sam.cliente.swing.kernel.componentes.Label();
		nvgAb54codigoOrigem = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		btnAtribuirStatusOrigem = new sam.cliente.swing.kernel.componentes.Button();
		label5 = new sam.cliente.swing.kernel.componentes.Label();
		nvgAb19codigoOrigem = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		btnAtribuirLocalOrigem = new sam.cliente.swing.kernel.componentes.Button();
		lblMovSaida2 = new sam.cliente.swing.kernel.componentes.Label();
		nvgCodMovEntrada = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		lblAb59descrEntrada = new sam.cliente.swing.kernel.componentes.Label();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout, every component is placed only by its setBounds call. The size
		// calculation further down reads those bounds.
		contentPane.setLayout(null);

		//======== scrItens ========
		{
			scrItens.setViewportView(sprItens);
		}
		contentPane.add(scrItens);
		// The grid spans y 89 to 612, which is below all the header fields and above the hint
		// label at y 614.
		scrItens.setBounds(2, 89, 1005, 523);

		//---- label21 ----
		label21.setText("Ordem de Suprimento");
		contentPane.add(label21);
		label21.setBounds(4, 15, 110, 14);

		//---- nvgCb03num ----
		nvgCb03num.setMaxLength(9);
		// The integer mode is matched by the TextFieldInteger installed later, which accepts 0 to
		// 999999999. That range fits the 9-character limit and the 9-zero initial text.
		nvgCb03num.setNavegacaoIsInteger(true);
		nvgCb03num.setText("000000000");
		contentPane.add(nvgCb03num);
		nvgCb03num.setBounds(114, 9, 97, 20);

		//---- lblCb03dtb ----
		lblCb03dtb.setText("Data Lctos");
		contentPane.add(lblCb03dtb);
		lblCb03dtb.setBounds(299, 16, 54, 14);
		contentPane.add(txtCb03dtb);
		txtCb03dtb.setBounds(358, 10, 99, 20);

		//---- lblMovSaida ----
		lblMovSaida.setText("C\u00f3d. Mov. Sa\u00edda");
		contentPane.add(lblMovSaida);
		lblMovSaida.setBounds(4, 45, 89, 14);

		//---- nvgCodMovSaida ----
		nvgCodMovSaida.setMaxLength(2);
		contentPane.add(nvgCodMovSaida);
		nvgCodMovSaida.setBounds(114, 39, 47, 20);

		//---- lblAb59descrSaida ----
		lblAb59descrSaida.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb59descrSaida);
		lblAb59descrSaida.setBounds(162, 39, 295, 20);

		//---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		// Each button is wired through an anonymous listener to a private handler further down.
		btnMostrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(701, 5, 150, 28);

		//---- btnTransferir ----
		btnTransferir.setText("Transferir");
		btnTransferir.setMnemonic('T');
		btnTransferir.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnTransferirActionPerformed(e);
			}
		});
		contentPane.add(btnTransferir);
		btnTransferir.setBounds(858, 5, 150, 28);

		//---- btnAtribuirLocalDestino ----
		btnAtribuirLocalDestino.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
		btnAtribuirLocalDestino.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnAtribuirLocalDestinoActionPerformed(e);
			}
		});
		contentPane.add(btnAtribuirLocalDestino);
		btnAtribuirLocalDestino.setBounds(976, 62, 27, 21);

		//---- nvgAb19codigoDestino ----
		nvgAb19codigoDestino.setMaxLength(15);
		contentPane.add(nvgAb19codigoDestino);
		nvgAb19codigoDestino.setBounds(838, 63, 135, 20);

		//---- label3 ----
		label3.setText("Local Destino");
		contentPane.add(label3);
		label3.setBounds(763, 69, 66, 14);

		//---- nvgAb54codigoDestino ----
		nvgAb54codigoDestino.setMaxLength(15);
		contentPane.add(nvgAb54codigoDestino);
		nvgAb54codigoDestino.setBounds(838, 39, 135, 20);

		//---- btnAtribuirStatusDestino ----
		btnAtribuirStatusDestino.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
		btnAtribuirStatusDestino.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnAtribuirStatusDestinoActionPerformed(e);
			}
		});
		contentPane.add(btnAtribuirStatusDestino);
		btnAtribuirStatusDestino.setBounds(976, 38, 27, 21);

		//---- label2 ----
		label2.setText("Status Destino");
		contentPane.add(label2);
		label2.setBounds(763, 45, 73, 14);

		//---- label1 ----
		label1.setText("F7 nos itens que n\u00e3o deseja transferir estoque");
		// The hint is shown under the grid. At transfer time, rows whose Quantidade is zero are
		// skipped.
		contentPane.add(label1);
		label1.setBounds(2, 614, 233, 14);

		//---- label4 ----
		label4.setText("Status Origem");
		contentPane.add(label4);
		label4.setBounds(491, 45, 73, 14);

		//---- nvgAb54codigoOrigem ----
		nvgAb54codigoOrigem.setMaxLength(15);
		contentPane.add(nvgAb54codigoOrigem);
		nvgAb54codigoOrigem.setBounds(566, 39, 135, 20);

		//---- btnAtribuirStatusOrigem ----
		btnAtribuirStatusOrigem.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
		btnAtribuirStatusOrigem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnAtribuirStatusOrigemActionPerformed(e);
			}
		});
		contentPane.add(btnAtribuirStatusOrigem);
		btnAtribuirStatusOrigem.setBounds(704, 38, 27, 21);

		//---- label5 ----
		label5.setText("Local Origem");
		contentPane.add(label5);
		label5.setBounds(491, 69, 65, 14);

		//---- nvgAb19codigoOrigem ----
		nvgAb19codigoOrigem.setMaxLength(15);
		contentPane.add(nvgAb19codigoOrigem);
		nvgAb19codigoOrigem.setBounds(566, 63, 135, 20);

		//---- btnAtribuirLocalOrigem ----
		btnAtribuirLocalOrigem.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
		btnAtribuirLocalOrigem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnAtribuirLocalOrigemActionPerformed(e);
			}
		});
		contentPane.add(btnAtribuirLocalOrigem);
		btnAtribuirLocalOrigem.setBounds(704, 62, 27, 21);

		//---- lblMovSaida2 ----
		lblMovSaida2.setText("C\u00f3d. Mov. Entrada");
		contentPane.add(lblMovSaida2);
		lblMovSaida2.setBounds(4, 69, 99, 14);

		//---- nvgCodMovEntrada ----
		nvgCodMovEntrada.setMaxLength(2);
		contentPane.add(nvgCodMovEntrada);
		nvgCodMovEntrada.setBounds(114, 63, 47, 20);

		//---- lblAb59descrEntrada ----
		lblAb59descrEntrada.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb59descrEntrada);
		lblAb59descrEntrada.setBounds(162, 63, 295, 20);

		// calcula posicao e tamanho da tela
		{
			// Takes the furthest right and bottom edge over all components. For example,
			// btnTransferir gives 858+150 = 1008 for the width, which beats scrItens at 2+1005 =
			// 1007. label1 gives 614+14 = 628 for the height. The right and bottom insets are then
			// added.
			Dimension minimumSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				minimumSize.width = Math.max(bounds.x + bounds.width, minimumSize.width);
				minimumSize.height = Math.max(bounds.y + bounds.height, minimumSize.height);
			}
			Insets insets = contentPane.getInsets();
			minimumSize.width += insets.right;
			minimumSize.height += insets.bottom;
			// Minimum and preferred size are both set so that pack sizes the window to exactly the
			// area the components cover.
			contentPane.setMinimumSize(minimumSize);
			contentPane.setPreferredSize(minimumSize);
		}
		// pack relies on the preferred size just computed. Centring happens after pack so it uses
		// the final window size.
		pack();
		setLocationRelativeTo(getOwner());

		// **************************************************************************************************
		this.cb031Dao = RootDAO.factory.getCb031DAO();
		
		// cria instância do componente customizado
		nvgCb03num.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
				
		// Plain control with no filter override, so navigation uses its default where clause.
		this.controleCb03num = new ControleDeNavegacao(Cb03.class);
		this.controleCb03num.adicionaComponente(this.nvgCb03num, "cb03num");
		
		// Appends the default where clause that RootDAO builds for Ab59 and the current
		// client/server id to the ab59mov filter.
		this.controleAb59codigoSaida = new ControleDeNavegacao(Ab59.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer limiteDeLinhas) {
				return ParametrosWhere.createWhere("ab59mov = 1 " + RootDAO.getWherePadrao("And", Ab59.class, getIdClientServer()));
			}
		};
		// Both components share one control, so choosing a code also fills the bevelled
		// description label.
		this.controleAb59codigoSaida.adicionaComponente(this.nvgCodMovSaida, "ab59codigo");
		this.controleAb59codigoSaida.adicionaComponente(this.lblAb59descrSaida, "ab59descr");
		
		// Differs from the outgoing control only in its ab59mov value. Keep the two filters in
		// step with the fields they serve.
		this.controleAb59codigoEntrada = new ControleDeNavegacao(Ab59.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer limiteDeLinhas) {
				return ParametrosWhere.createWhere("ab59mov = 0 " + RootDAO.getWherePadrao("And", Ab59.class, getIdClientServer()));
			}
		};
		this.controleAb59codigoEntrada.adicionaComponente(this.nvgCodMovEntrada, "ab59codigo");
		this.controleAb59codigoEntrada.adicionaComponente(this.lblAb59descrEntrada, "ab59descr");
		
		
		// --------------------------------------------------------------------------------------------------
		this.sprItens.adicionaColuna(new ColunaString(3).setNome("MPS").setEditavel(false).setLarguraTexto(3));
		this.sprItens.adicionaColuna(new ColunaString(15).setNome("C\u00f3digo").setEditavel(false).setLarguraTexto(15));
		this.sprItens.adicionaColuna(new ColunaString(30).setNome("Descri\u00e7\u00e3o").setEditavel(false).setLarguraTexto(30));
		this.sprItens.adicionaColuna(new ColunaString(6).setNome("Un.Uso").setEditavel(false).setLarguraTexto(6));
		// Quantidade is the only column here left editable among the item data. Its values are
		// bounded from 0 to 9.9999999999999E07, and a zero value drops the row from the transfer.
		this.sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E07)).setNome("Quantidade")
				.setLarguraTexto(18));
		this.sprItens.adicionaColuna(new ColunaData().setNome("Data Utiliza\u00e7\u00e3o").setEditavel(false).setLarguraTexto(15));
		this.sprItens.adicionaColuna(new ColunaString(7).setNome("C. Custo").setEditavel(false).setLarguraTexto(8));
		this.sprItens.adicionaColuna(new ColunaString(30).setNome("Nome C. Custo").setEditavel(false).setLarguraTexto(30));
		this.sprItens.adicionaColuna(new ColunaString(20).setNome("Unidade de Neg\u00f3cio").setEditavel(false).setLarguraTexto(20));
		this.sprItens.adicionaColuna(new ColunaString(30).setNome("Solicitante").setEditavel(false).setLarguraTexto(30));
		// Navigation columns hold codes that the four spread-bound controls resolve. Lote and
		// Série stay editable and are passed through as plain strings.
		this.sprItens.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Status Origem").setLarguraTexto(15));
		this.sprItens.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Local Origem").setLarguraTexto(15));
		this.sprItens.adicionaColuna(new ColunaString(15).setNome("Lote").setLarguraTexto(15));
		this.sprItens.adicionaColuna(new ColunaString(15).setNome("S\u00e9rie").setLarguraTexto(15));
		this.sprItens.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Status Destino").setLarguraTexto(15));
		this.sprItens.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Local Destino").setLarguraTexto(15));
		// Hidden columns carry the cb031 identifiers that Transferir needs to build its parameter
		// rows.
		this.sprItens.adicionaColuna(new ColunaInteger(true).setNome("cb031item").setVisivel(false));
		this.sprItens.adicionaColuna(new ColunaInteger(true).setNome("cb031cc").setVisivel(false));
		this.sprItens.adicionaColuna(new ColunaInteger(true).setNome("cb031un").setVisivel(false));
		this.sprItens.adicionaColuna(new ColunaInteger(true).setNome("cb031id").setVisivel(false));
		
		// Rows can only come from Mostrar, never from typing into the grid.
		this.sprItens.setPermiteInclusao(false);
		this.sprItens.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Called after every column is added, so all columns exist when the grid is configured.
		this.sprItens.configuraSpread();
		
		// -------------------------------------------------
		this.controleStatusOrigem = new ControleDeNavegacao(Ab54.class);
		// Links this control to the "Status Origem" column, which is how setObjetoIdSpread and
		// getObjetoInSpread find the cell for a row.
		this.controleStatusOrigem.adicionaComponente(this.sprItens, "ab54codigo", "Status Origem", true);
		// Location controls list only Ab19 rows with ab19grupo = 10 plus the default clause. The
		// same filter appears in four controls, so changing it in one place leaves the others
		// inconsistent.
		this.controleLocalOrigem = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer limiteDeLinhas) {
				return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, getIdClientServer()));
			}
		};
		this.controleLocalOrigem.adicionaComponente(this.sprItens, "ab19codigo", "Local Origem", true);
		
		// Destination counterparts of the origin column controls. Transferir requires both of
		// their cells on every row it sends.
		this.controleStatusDestino = new ControleDeNavegacao(Ab54.class);
		this.controleStatusDestino.adicionaComponente(this.sprItens, "ab54codigo", "Status Destino", true);
		this.controleLocalDestino = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer limiteDeLinhas) {
				return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, getIdClientServer()));
			}
		};
		this.controleLocalDestino.adicionaComponente(this.sprItens, "ab19codigo", "Local Destino", true);
		
		// Header origin status. It has no override, so it lists Ab54 with the default where clause
		// and is the field windowLoad presets.
		this.controleAb54Origem = new ControleDeNavegacao(Ab54.class);
		this.controleAb54Origem.adicionaComponente(this.nvgAb54codigoOrigem, "ab54codigo");
		this.controleAb19Origem = new ControleDeNavegacao(Ab19.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer limiteDeLinhas) {
				return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, getIdClientServer()));
			}
		};
		this.controleAb19Origem.adicionaComponente(this.nvgAb19codigoOrigem, "ab19codigo");
		
		// Header destination status and location, which feed Mostrar's presets and the two
		// destination arrow buttons.
		this.controleAb54Destino = new ControleDeNavegacao(Ab54.class);
		this.controleAb54Destino.adicionaComponente(this.nvgAb54codigoDestino, "ab54codigo");
		this.controleAb19Destino = new ControleDeNavegacao(Ab19.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer limiteDeLinhas) {
				return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, getIdClientServer()));
			}
		};
		this.controleAb19Destino.adicionaComponente(this.nvgAb19codigoDestino, "ab19codigo");
		
		
		// --------------------------------------------------------------------------------------------------
		txtCb03dtb.setValor(new Date());
		
		// componente para iniciar o foco
		super.setComponenteFocoInicial(this.nvgCb03num);
		// Only the order, date, movement codes and the two main buttons are in the tab order. The
		// status and location fields and the arrow buttons are reached with the mouse.
		super.setFocusOrder(	
				this.nvgCb03num,
				this.txtCb03dtb,
				this.nvgCodMovSaida,
				this.nvgCodMovEntrada,
				this.btnMostrar,
				this.btnTransferir);
	}
	
	/**
	 * Presets the header origin status from the STATSOLICDESTOS parameter of SCV. The lookup goes
	 * from Ab01 to the code and then to Ab54 by unique key. If the status is not found or ab54disp
	 * is not 1, a message is shown and the method returns early, leaving the origin field
	 * untouched.
	 */
	@Override
	protected void windowLoad() {
		
		Ab01DAO ab01Dao = RootDAO.factory.getAb01DAO();
		Ab54DAO ab54Dao = RootDAO.factory.getAb54DAO();
		
		String status = ab01Dao.findOneStringByCcp("STATSOLICDESTOS", "SCV");
		if (status != null) {
			this.ab54 = ab54Dao.findByUniqueKey(status);
			if (this.ab54 == null) {
				Mensagem.exibirMensagem("Status informado no par\u00e2metro STATSOLICDESTOS - SCV n\u00e3o encontrado.");
				return;
			} else if (!this.ab54.getAb54disp().equals(1)) {
				Mensagem.exibirMensagem("Status informado no par\u00e2metro STATSOLICDESTOS - SCV necess\u00e1rio ser dispon\u00edvel.");
				return;
			}
		}

		// Reached only when the parameter is absent or names a status whose ab54disp equals 1.
		this.controleAb54Origem.setObjetoIdTextFieldNavegacao(ab54 != null ? ab54.getAb54id() : null);
	}

	// **************************************************************************************************
	private void btnMostrarActionPerformed(ActionEvent evt) {
		try {
			this.sprItens.apagarSpread();
			
			if (this.controleCb03num.getObjeto() == null)
				return;
			
			// The four header ids are read once before the loop, so every loaded row gets the same
			// preset. A null header value is passed on as null.
			Long ab54Origem = this.controleAb54Origem.getObjeto() != null ? this.controleAb54Origem.getObjeto().getValorId() : null;
			Long ab19Origem = this.controleAb19Origem.getObjeto() != null ? this.controleAb19Origem.getObjeto().getValorId() : null;
			Long ab54Destino = this.controleAb54Destino.getObjeto() != null ? this.controleAb54Destino.getObjeto().getValorId() : null;
			Long ab19Destino = this.controleAb19Destino.getObjeto() != null ? this.controleAb19Destino.getObjeto().getValorId() : null;
			
			ListResultSet rs = this.cb031Dao.findItensNaoBaixadosByOrdemSuprimento(this.controleCb03num.getObjeto().getValorId()); 
			// A null or empty result adds no rows.
			if (rs != null && rs.size() > 0 ) {
				for(int i = 0; i < rs.size(); i++) {
					// The grid was just cleared, so the new row's index equals i and the result
					// row i maps to grid row i.
					this.sprItens.addRow();
					
					// Maps ab50mps to a letter. A value of 0 gives "M", 1 gives "P" and any other
					// value gives "S"; for example, 2 yields "S".
					String desc = rs.getInteger(i, "ab50mps").equals(0) ? "M" : (rs.getInteger(i, "ab50mps").equals(1) ? "P" : "S"); 
					
					this.sprItens.setValueAt(desc, i, "MPS");
					this.sprItens.setValueAt(rs.getString(i, "ab50codigo"), i, "C\u00f3digo");
					this.sprItens.setValueAt(rs.getString(i, "aa50na"), i, "Descri\u00e7\u00e3o");
					this.sprItens.setValueAt(rs.getString(i, "ab50umu"), i, "Un.Uso");
					this.sprItens.setValueAt(rs.getDecimal(i, "cb031qt"), i, "Quantidade");
					this.sprItens.setValueAt(rs.getDate(i, "cb031dtutil"), i, "Data Utiliza\u00e7\u00e3o");
					this.sprItens.setValueAt(rs.getString(i, "ab20codigo"), i, "C. Custo");
					this.sprItens.setValueAt(rs.getString(i, "ab20nome"), i, "Nome C. Custo");
					this.sprItens.setValueAt(rs.getString(i, "ab36codigo"), i, "Unidade de Neg\u00f3cio");
					this.sprItens.setValueAt(rs.getString(i, "cb031solicitante"), i, "Solicitante");
					
					// The hidden id columns are what Transferir reads back into the cb031id,
					// cb031item, cb031cc and cb031un parameters.
					this.sprItens.setValueAt(rs.getLong(i, "cb031item"), i, "cb031item");
					this.sprItens.setValueAt(rs.getLong(i, "cb031cc"), i, "cb031cc"); 
					this.sprItens.setValueAt(rs.getLong(i, "cb031un"), i, "cb031un");
					this.sprItens.setValueAt(rs.getLong(i, "cb031id"), i, "cb031id");
					
					// Presets all four navigation cells of the row from the header values captured
					// above.
					this.controleStatusOrigem.setObjetoIdSpread(ab54Origem, i);
					this.controleLocalOrigem.setObjetoIdSpread(ab19Origem, i);
					this.controleStatusDestino.setObjetoIdSpread(ab54Destino, i);
					this.controleLocalDestino.setObjetoIdSpread(ab19Destino, i);
				}	
			}
		} catch(Exception e) {
			// Any failure during loading is reported through TelaErro. Rows already added stay in
			// the grid.
			TelaErro.trataErro(e, "Erro ao mostrar os itens da Ordem de Suprimento.");
		}
	}
	
	// **************************************************************************************************
	private void btnAtribuirStatusOrigemActionPerformed(ActionEvent evt) {
		try {
			if (this.sprItens.getRowCount() == 0)
				return;
			if (this.controleAb54Origem.getObjeto() == null)
				return;
			
			Long ab54 = this.controleAb54Origem.getObjeto().getValorId();
			
			for (int i = 0; i < this.sprItens.getRowCount(); i++) {
				this.controleStatusOrigem.setObjetoIdSpread(ab54, i);
			}
			
		} catch(Exception e) {
			TelaErro.trataErro(e, "Erro ao atribuir status origem na spread.");
		}
	}
	
	// **************************************************************************************************
	private void btnAtribuirLocalOrigemActionPerformed(ActionEvent evt) {
		try {
			if (this.sprItens.getRowCount() == 0)
				return;
			if (this.controleAb19Origem.getObjeto() == null)
				return;
			
			Long ab19 = this.controleAb19Origem.getObjeto().getValorId();
			
			for (int i = 0; i < this.sprItens.getRowCount(); i++) {
				this.controleLocalOrigem.setObjetoIdSpread(ab19, i);
			}
			
		} catch(Exception e) {
			TelaErro.trataErro(e, "Erro ao atribuir local origem na spread.");
		}
	}
	
	// **************************************************************************************************
	private void btnAtribuirStatusDestinoActionPerformed(ActionEvent evt) {
		try {
			if (this.sprItens.getRowCount() == 0)
				return;
			if (this.controleAb54Destino.getObjeto() == null)
				return;
			
			Long ab54 = this.controleAb54Destino.getObjeto().getValorId();
			
			for (int i = 0; i < this.sprItens.getRowCount(); i++) {
				this.controleStatusDestino.setObjetoIdSpread(ab54, i);
			}
			
		} catch(Exception e) {
			TelaErro.trataErro(e, "Erro ao atribuir status destino na spread.");
		}
	}
	
	// **************************************************************************************************
	private void btnAtribuirLocalDestinoActionPerformed(ActionEvent evt) {
		try {
			if (this.sprItens.getRowCount() == 0)
				return;
			if (this.controleAb19Destino.getObjeto() == null)
				return;
			
			Long ab19 = this.controleAb19Destino.getObjeto().getValorId();
			
			for (int i = 0; i < this.sprItens.getRowCount(); i++) {
				this.controleLocalDestino.setObjetoIdSpread(ab19, i);
			}
			
		} catch(Exception e) {
			TelaErro.trataErro(e, "Erro ao atribuir local destino na spread.");
		}
	}
	
	// **************************************************************************************************
	private void btnTransferirActionPerformed(ActionEvent evt) {
		try {
			// With no rows there is nothing to transfer, so it returns silently without any
			// message.
			if (this.sprItens.getRowCount() <= 0)
				return;
			
			if (this.controleCb03num.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar a Ordem de Suprimento.", TipoMensagem.INFORMATION);
				this.nvgCb03num.requestFocus();
				return;
			}

			if (this.controleAb59codigoSaida.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o Código de Movimentação de Saída.", TipoMensagem.INFORMATION);
				this.nvgCodMovSaida.requestFocus();
				return;
			}
			
			if (this.controleAb59codigoEntrada.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o Código de Movimentação de Entrada.", TipoMensagem.INFORMATION);
				this.nvgCodMovEntrada.requestFocus();
				return;
			}

			if (this.txtCb03dtb.getValorDate() == null) {
				Mensagem.exibirMensagem("Necessário informar a data.", TipoMensagem.INFORMATION);
				this.txtCb03dtb.requestFocus();
				return;
			}

			// Only an explicit NO_OPTION cancels. Any other return value proceeds with the
			// transfer.
			if (Mensagem.exibirMensagem("Confirma a execução do processo?",TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;

			MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Transferindo Itens da Ordem de Suprimento", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// The business object gets the thread's control object, so the processing can
					// be tied to the progress thread.
					SCV1001P2BO bo = ProcessoMultitec.factory.getSCV1001P2BO();
					bo.setControleThread(this.getControleThread());
					
					// *******************************************************
					MultiMap parametros = new MultiMap("cb031id, cb031item, cb031cc, cb031un, cb031qt, ab54, ab19, lote, serie, ab54destino, ab19destino");
					
					// indexParam counts only the rows actually sent, while i walks the grid. For
					// example, with three rows where row 1 has quantity 0, parameter rows 0 and 1
					// come from grid rows 0 and 2.
					int indexParam = 0;
					for(int i=0; i < sprItens.getRowCount(); i++) {
						Decimal quant = sprItens.getValorDecimal(i, "Quantidade");
						
						// Rows with quantity zero are skipped before addRow, so they leave no
						// empty parameter row behind.
						if (quant.compareTo(0.0) == 0)
							continue;
					
						parametros.addRow();

						parametros.setValueAt(sprItens.getValorLong(i, "cb031id"), indexParam, "cb031id");
						parametros.setValueAt(sprItens.getValorLong(i, "cb031item"), indexParam, "cb031item");
						parametros.setValueAt(sprItens.getValorLong(i, "cb031cc"), indexParam, "cb031cc");
						parametros.setValueAt(sprItens.getValorLong(i, "cb031un"), indexParam, "cb031un");
						parametros.setValueAt(quant, indexParam, "cb031qt");
						
						// Origin status and location are optional per row and are sent as null
						// when the cell is empty.
						parametros.setValueAt(controleStatusOrigem.getObjetoInSpread(i) == null ? null : controleStatusOrigem.getObjetoInSpread(i).getValorId(), indexParam, "ab54");
						parametros.setValueAt(controleLocalOrigem.getObjetoInSpread(i) == null ? null : controleLocalOrigem.getObjetoInSpread(i).getValorId(), indexParam, "ab19");
						
						parametros.setValueAt(sprItens.getValorString(i, "Lote"), indexParam, "lote");
						parametros.setValueAt(sprItens.getValorString(i, "S\u00e9rie"), indexParam, "serie");
						
						// The first row without a destination status or location aborts the whole
						// run. The business call after the loop is never reached, so no row is
						// transferred.
						if (controleStatusDestino.getObjetoInSpread(i) == null) {
							throw new ValidacaoException("O status destino deve ser informado no item.");
						}
						if (controleLocalDestino.getObjetoInSpread(i) == null) {
							throw new ValidacaoException("O local destino deve ser informado no item.");
						}
						parametros.setValueAt(controleStatusDestino.getObjetoInSpread(i).getValorId(), indexParam, "ab54destino");
						parametros.setValueAt(controleLocalDestino.getObjetoInSpread(i).getValorId(), indexParam, "ab19destino");
						
						
						indexParam++;
					}
					// *******************************************************
					
					Ab59 codMovSaida = (Ab59)controleAb59codigoSaida.getObjeto();
					Ab59 codMovEntrada = (Ab59)controleAb59codigoEntrada.getObjeto();
					
					// The date is read again from the field here, inside the thread, rather than
					// taken from the value validated earlier.
					bo.transferirItensOrdemSuprimento(parametros, codMovSaida, codMovEntrada, txtCb03dtb.getValorDate(), (Cb03)controleCb03num.getObjeto());
					
					return true;
				}
			};

			// iniciaExecucao returns the thread's result. Only a true result shows the success
			// message and disposes the dialog, so after a failure the user can fix the data and
			// retry.
			boolean transferido = thread.iniciaExecucao();
			
			if (transferido) {
				Mensagem.exibirMensagem("Processo concluído com sucesso!");
				this.dispose();
			}
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao transferir itens da Ordem de Suprimento.");
		}
	}

	/**
	 * Accessors return the same component instances that initComponents created and placed.
	 */
	public sam.cliente.swing.kernel.componentes.ScrollPane getScrItens() {
		return scrItens;
	}

	public sam.cliente.swing.kernel.componentes.spread.Spread getSprItens() {
		return sprItens;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel21() {
		return label21;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgCb03num() {
		return nvgCb03num;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblCb03dtb() {
		return lblCb03dtb;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldData getTxtCb03dtb() {
		return txtCb03dtb;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblMovSaida() {
		return lblMovSaida;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgCodMovSaida() {
		return nvgCodMovSaida;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb59descrSaida() {
		return lblAb59descrSaida;
	}

	public sam.cliente.swing.kernel.componentes.Button getBtnMostrar() {
		return btnMostrar;
	}

	public sam.cliente.swing.kernel.componentes.Button getBtnTransferir() {
		return btnTransferir;
	}

	public sam.cliente.swing.kernel.componentes.Button getBtnAtribuirLocalDestino() {
		return btnAtribuirLocalDestino;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb19codigoDestino() {
		return nvgAb19codigoDestino;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel3() {
		return label3;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb54codigoDestino() {
		return nvgAb54codigoDestino;
	}

	public sam.cliente.swing.kernel.componentes.Button getBtnAtribuirStatusDestino() {
		return btnAtribuirStatusDestino;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel2() {
		return label2;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel1() {
		return label1;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel4() {
		return label4;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb54codigoOrigem() {
		return nvgAb54codigoOrigem;
	}

	public sam.cliente.swing.kernel.componentes.Button getBtnAtribuirStatusOrigem() {
		return btnAtribuirStatusOrigem;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel5() {
		return label5;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb19codigoOrigem() {
		return nvgAb19codigoOrigem;
	}

	public sam.cliente.swing.kernel.componentes.Button getBtnAtribuirLocalOrigem() {
		return btnAtribuirLocalOrigem;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblMovSaida2() {
		return lblMovSaida2;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgCodMovEntrada() {
		return nvgCodMovEntrada;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb59descrEntrada() {
		return lblAb59descrEntrada;
	}

	/**
	 * UI components created in initComponents. Each is placed in the content pane and many are
	 * bound to navigation controls there.
	 */
	private sam.cliente.swing.kernel.componentes.ScrollPane scrItens;
	private sam.cliente.swing.kernel.componentes.spread.Spread sprItens;
	private sam.cliente.swing.kernel.componentes.Label label21;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgCb03num;
	private sam.cliente.swing.kernel.componentes.Label lblCb03dtb;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtCb03dtb;
	private sam.cliente.swing.kernel.componentes.Label lblMovSaida;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgCodMovSaida;
	private sam.cliente.swing.kernel.componentes.Label lblAb59descrSaida;
	private sam.cliente.swing.kernel.componentes.Button btnMostrar;
	private sam.cliente.swing.kernel.componentes.Button btnTransferir;
	private sam.cliente.swing.kernel.componentes.Button btnAtribuirLocalDestino;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb19codigoDestino;
	private sam.cliente.swing.kernel.componentes.Label label3;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb54codigoDestino;
	private sam.cliente.swing.kernel.componentes.Button btnAtribuirStatusDestino;
	private sam.cliente.swing.kernel.componentes.Label label2;
	private sam.cliente.swing.kernel.componentes.Label label1;
	private sam.cliente.swing.kernel.componentes.Label label4;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb54codigoOrigem;
	private sam.cliente.swing.kernel.componentes.Button btnAtribuirStatusOrigem;
	private sam.cliente.swing.kernel.componentes.Label label5;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb19codigoOrigem;
	private sam.cliente.swing.kernel.componentes.Button btnAtribuirLocalOrigem;
	private sam.cliente.swing.kernel.componentes.Label lblMovSaida2;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgCodMovEntrada;
	private sam.cliente.swing.kernel.componentes.Label lblAb59descrEntrada;

}
