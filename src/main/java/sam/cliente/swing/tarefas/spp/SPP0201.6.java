package sam.cliente.swing.tarefas.spp;
import java.util.Comparator;
import java.util.Date;
import java.util.TreeSet;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.spp.Ba10DAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab73;
import sam.vo.cgs.Ab76;
import sam.vo.cgs.Ab80;
import sam.vo.spp.Ba10;
import sam.vo.spp.Ba101;
import sam.vo.spp.Ba1011;
import sam.vo.spp.Ba1012;
import sam.vo.spp.Ba1013;
import sam.vo.spp.Ba102;
import sam.vo.spp.Ba103;

public class SPP0201 extends TelaCadastro {

	private TextFieldInteger txtBa10num;
	private TextFieldData txtBa10data;
	private TextFieldData txtBa10entrega;
	private TextFieldDecimal txtBa10qta;
	private TextFieldString txtBa10cancmotivo;
	private TextFieldData txtBa10cancdata;
	private TextFieldString txtBa10cancuser;
	private TextArea txtBa10obs;
	private TextFieldDecimal txtBa10plancomp;
	private TextFieldDecimal txtBa10realcomp;
	private TextFieldDecimal txtBa10planproc;
	private TextFieldDecimal txtBa10realproc;
	private TextFieldDecimal txtBa10planindireto;
	private TextFieldDecimal txtBa10realindireto;
	private TextFieldDecimal txtBa10planimpostos;
	private TextFieldDecimal txtBa10realimpostos;
	private TextFieldDecimal txtBa10planunit;
	private TextFieldDecimal txtBa10realunit;
	private TextFieldDecimal txtTotalPlanejado;
	private TextFieldDecimal txtTotalReal;
	private TextFieldDecimal txtBa10contabcomp;
	private TextFieldDecimal txtBa10planmargem;
	private TextFieldDecimal txtBa10realmargem;
	private TextFieldDecimal txtPrecoVendaPlanejado;
	private TextFieldDecimal txtPrecoVendaReal;
	private TextFieldDecimal txtPerdaPlanejado;
	private TextFieldDecimal txtPerdaReal;
	private TextFieldData txtBa10dti;
	private TextFieldData txtBa10realdti;
	private TextFieldHora txtBa10hi;
	private TextFieldHora txtBa10realhi;
	private TextFieldData txtBa10dtf;
	private TextFieldData txtBa10realdtf;
	private TextFieldHora txtBa10hf;
	private TextFieldHora txtBa10realhf;
	private TextFieldInteger nvgBa10docorigem;
	private ComboBox cmbBa10stat;
	private TextArea txtBa10descr;
	private Spread sprBa103s;
	private ComboBox cmbBa10mesclar;
	private TextFieldString txtBa10serie;
	private TextFieldString txtBa10lote;
	private CheckBox chkBa10ajusteqtfixa;
	private Spread sprBa101s;
	private Spread sprBa1011s;
	private Spread sprBa1012s;
	private Spread sprBa1013s;
	private Spread sprBa102s;
	private TextArea txtAb76procedim;
	private ControleDeNavegacao controleBa10tipo;
	private ControleDeNavegacao controleBa10tipoOrigem;
	private ControleDeNavegacao controleBa10comp;
	private ControleDeNavegacao controleBa10ent;
	private Ba10DAO ba10Dao;
	private ControleDeNavegacao controleBa101proc;
	private ControleDeNavegacao controleBa101item;
	private ControleDeNavegacao controleBa1012atividade;
	private ControleDeNavegacao controleBa1013recurso;
	private ControleDeNavegacao controleBa103user;
	private Decimal numDocProdAutom;

	@Override
	protected void comporObjeto(EntidadeMultitec multitec)
		throws ThreadCanceladaException {
		Ba10 ba10 = (Ba10) multitec;

		ba10.setAb15((Ab15) controleBa10tipo.getObjeto());
		ba10.setBa10data(txtBa10data.getValorDate());
		ba10.setAb76((Ab76) controleBa10comp.getObjeto());
		ba10.setBa10descr(txtBa10descr.getValorString());
		ba10.setAb80((Ab80) controleBa10ent.getObjeto());
		ba10.setBa10entrega(txtBa10entrega.getValorDate());

		if (super.getOperacao() == "i") {
			ba10.setBa10qto(txtBa10qta.getValorDecimal());
		}

		ba10.setBa10qta(txtBa10qta.getValorDecimal());
		ba10.setBa10plancomp(txtBa10plancomp.getValorDecimal());
		ba10.setBa10planproc(txtBa10planproc.getValorDecimal());
		ba10.setBa10planindireto(txtBa10planindireto.getValorDecimal());
		ba10.setBa10planmargem(txtBa10planmargem.getValorDecimal());
		ba10.setBa10planimpostos(txtBa10planimpostos.getValorDecimal());
		ba10.setBa10planunit(txtBa10planunit.getValorDecimal());
		ba10.setBa10realcomp(txtBa10realcomp.getValorDecimal());
		ba10.setBa10realproc(txtBa10realproc.getValorDecimal());
		ba10.setBa10realindireto(txtBa10realindireto.getValorDecimal());
		ba10.setBa10realmargem(txtBa10realmargem.getValorDecimal());
		ba10.setBa10realimpostos(txtBa10realimpostos.getValorDecimal());
		ba10.setBa10realunit(txtBa10realunit.getValorDecimal());
		ba10.setBa10cancdata(txtBa10cancdata.getValorDate());
		ba10.setBa10cancuser(txtBa10cancuser.getValorString());
		ba10.setBa10cancmotivo(txtBa10cancmotivo.getValorString());
		ba10.setBa10procedim(txtAb76procedim.getValorString());

		Ba10 ba10Origem = null;
		if (controleBa10tipoOrigem.getObjeto() != null) {
			ba10Origem =
				ba10Dao.findByUniqueKey(
					controleBa10tipoOrigem.getObjeto() == null ? null : controleBa10tipoOrigem.getObjeto().getValorId(),
					nvgBa10docorigem.getValorInteger());
		}
		ba10.setBa10(ba10Origem);
		ba10.setBa10dti(txtBa10dti.getValorDate());
		ba10.setBa10dtf(txtBa10dtf.getValorDate());
		ba10.setBa10hi(txtBa10hi.getValorTime());
		ba10.setBa10hf(txtBa10hf.getValorTime());
		ba10.setBa10realdti(txtBa10realdti.getValorDate());
		ba10.setBa10realdtf(txtBa10realdtf.getValorDate());
		ba10.setBa10realhi(txtBa10realhi.getValorTime());
		ba10.setBa10realhf(txtBa10realhf.getValorTime());
		ba10.setBa10stat(cmbBa10stat.getStartNumber(1));
		ba10.setBa10mesclar(cmbBa10mesclar.getStartNumber(1));
		ba10.setBa10obs(txtBa10obs.getValorString());
		ba10.setBa10plantotal(txtTotalPlanejado.getValorDecimal());
		ba10.setBa10realtotal(txtTotalReal.getValorDecimal());
		ba10.setBa10planprecovda(txtPrecoVendaPlanejado.getValorDecimal());
		ba10.setBa10realprecovda(txtPrecoVendaReal.getValorDecimal());
		ba10.setBa10planvlrperda(txtPerdaPlanejado.getValorDecimal());
		ba10.setBa10realvlrperda(txtPerdaReal.getValorDecimal());
		ba10.setBa10contabcomp(txtBa10contabcomp.getValorDecimal());
		ba10.setBa10lote(txtBa10lote.getValorString());
		ba10.setBa10serie(txtBa10serie.getValorString());
		ba10.setBa10ajusteqtfixa(chkBa10ajusteqtfixa.isSelected() ? 1 : 0);

		if (ba10.getBa101s() != null) {
			ba10.getBa101s().clear();
		}

		//*********************************
		// INICIO Processos
		//*********************************
		for (int i = 0; i < sprBa101s.getRowCount(); i++) {
			if (super.isCancelado()) {
				throw new ThreadCanceladaException();
			}

			Ba101 ba101 = (Ba101) sprBa101s.getValueAt(i, "Instancia");

			if (ba101 == null) {
				ba101 = new Ba101();
			}

			super.setMensagem("Gravando processo " + sprBa101s.getValueAt(i, "Código"));
			ba101.setAb73((Ab73) controleBa101proc.getObjetoInSpread(i));
			ba101.setAb50((Ab50) controleBa101item.getObjetoInSpread(i));
			ba101.setBa101seq(sprBa101s.getValorInteger(i, "Seq"));
			ba101.setBa101seqant(sprBa101s.getValorInteger(i, "Seq Ant"));
			ba101.setBa101adiantamento(sprBa101s.getValorInteger(i, "Adiantamento"));
			ba101.setBa101multiplicador(sprBa101s.getValorDecimal(i, "Multiplicador"));
			ba101.setBa101incremento(sprBa101s.getValorInteger(i, "Incremento do Adiant"));
			ba101.setBa101lote(sprBa101s.getValorString(i, "Lote"));
			ba101.setBa101serie(sprBa101s.getValorString(i, "Série"));
			ba101.setBa101ultproc(sprBa101s.getValorBoolean(i, "Último Processo").booleanValue() ? 1 : 0);

			ba10.addToBa101s(ba101);
		}

		//*********************************
		// FIM Processos
		//*********************************

		if (ba10.getBa102s() != null) {
			ba10.getBa102s().clear();
		}

		//*********************************
		// INICIO Produção acabada
		//*********************************
		for (int i = 0; i < sprBa102s.getRowCount(); i++) {
			if (super.isCancelado()) {
				throw new ThreadCanceladaException();
			}

			Ba102 ba102 = (Ba102) sprBa102s.getValueAt(i, "Instancia");

			if (ba102 == null) {
				ba102 = new Ba102();
			}

			super.setMensagem("Gravando produção concluída " + sprBa102s.getValorDate(i, "Data"));
			ba102.setBa102linha(i);
			ba102.setBa102data(sprBa102s.getValorDate(i, "Data"));
			ba102.setBa102qt(sprBa102s.getValorDecimal(i, "Quantidade"));
			ba102.setBa102user(sprBa102s.getValorString(i, "Quem Lançou"));

			ba10.addToBa102s(ba102);
		}

		//*********************************
		// FIM Produção acabada
		//*********************************

		if (ba10.getBa103s() != null) {
			ba10.getBa103s().clear();
		}

		//*********************************
		// INICIO Usuários (aprovação)
		//*********************************
		for (int i = 0; i < sprBa103s.getRowCount(); i++) {
			if (super.isCancelado()) {
				throw new ThreadCanceladaException();
			}

			Ba103 ba103 = (Ba103) sprBa103s.getValueAt(i, "Instancia");

			if (ba103 == null) {
				ba103 = new Ba103();
			}

			super.setMensagem("Gravando usuários (aprovação)");
			ba103.setAa30((Aa30) controleBa103user.getObjetoInSpread(i));
			ba103.setBa103data(sprBa103s.getValorDate(i, "Data"));

			ba10.addToBa103s(ba103);
		}

		//*********************************
		// FIM Usuários (aprovação)
		//*********************************

		//insere a data de aprovação automaticamente
		if (sprBa103s.getRowCount() == 0) {
			ba10.setBa10aprovdata(new Date());
		}

		ba10.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ba10.getNomeEmpCentralizadora()));
		ba10.setBa10du(super.getDataUsrUltimaAlteracao());

		if (super.getOperacao().equals("i")) {
			ba10.setAa30(getVariaveisDoSistema().getUsuarioLogado());
		}

		ba10.setBa10nv(txtNivel.getValorInteger());

		Integer numeroDoDocumento;
		if (super.getOperacao() == "i") {

			//numeração automática: usa o próximo número do tipo de documento
			if (numDocProdAutom.intValue() == 0) {
				numeroDoDocumento = txtBa10num.getValorInteger();
			} else {
				numeroDoDocumento = ba10Dao.findUltimoNumLcto(controleBa10tipo.getObjeto().getValorId());
			}
		} else {
			numeroDoDocumento = txtBa10num.getValorInteger();
		}

		ba10.setBa10num(numeroDoDocumento);
	}

	

	private void mostrarComponentesAtividadesRecursos()
		throws Exception {
		sprBa1011s.apagarSpread();
		sprBa1012s.apagarSpread();
		sprBa1013s.apagarSpread();

		if (sprBa101s.getRowCount() == 0) {
			return;
		}

		int linhaSelecionada = sprBa101s.getSelectedRow();

		if (linhaSelecionada < 0) {
			return;
		}

		Ba101 ba101 = (Ba101) sprBa101s.getValueAt(linhaSelecionada, "Instancia");

		if (ba101 == null) {
			return;
		}

		//*********************************
		// INICIO Materiais
		//*********************************

		if (ba101.getBa1011s() != null && ba101.getBa1011s().size() > 0) {
			//ordena os materiais por sequência e código
			final TreeSet<Ba1011> materiais = new TreeSet<Ba1011>(new Comparator<Ba1011>() {

				@Override
				public int compare(Ba1011 ba10111, Ba1011 ba10112) {
					if (ba10111.getBa1011seq().compareTo(ba10112.getBa1011seq()) == 0) {
						return ba10111.getAb50().getAb50codigo().compareTo(ba10112.getAb50().getAb50codigo());
					} else {
						return ba10111.getBa1011seq().compareTo(ba10112.getBa1011seq());
					}
				}
			});
			materiais.addAll(ba101.getBa1011s());

			int i = 0;
			for (Ba1011 ba1011 : materiais) {
				sprBa1011s.addRow();
				sprBa1011s.setValueAt(ba1011.getBa1011seq(), i, "Seq");

				String classMatServ = "M";
				if (ba1011.getAb50() != null) {
					classMatServ =
						ba1011.getAb50().getAb50mps().intValue() == 0 ? "M" : ba1011.getAb50().getAb50mps()
							.intValue() == 1 ? "P" : "S";

					sprBa1011s.setValueAt(classMatServ, i, "MPS");
					sprBa1011s.setValueAt(ba1011.getAb50().getAb50codigo(), i, "Código");
					sprBa1011s.setValueAt(ba1011.getAb50().getAa50().getAa50na(), i, "Descrição");
				} else {
					sprBa1011s.setValueAt(null, i, "Código");
					sprBa1011s.setValueAt("", i, "Descrição");
				}
				sprBa1011s.setValueAt(ba1011.getBa1011qtp(), i, "Qtde Planejada");
				sprBa1011s.setValueAt(ba1011.getBa1011qtr(), i, "Qtde Real");
				sprBa1011s.setValueAt(ba1011.getBa1011unit(), i, "Unit Planejado");
				sprBa1011s.setValueAt(ba1011.getBa1011real(), i, "Unit Real");
				sprBa1011s.setValueAt(ba1011.getBa1011unit().multiply(ba1011.getBa1011qtp()).round(2), i,
					"Total Planejado");
				sprBa1011s.setValueAt(ba1011.getBa1011real().multiply(ba1011.getBa1011qtr()).round(2), i,
					"Total Real");
				sprBa1011s.setValueAt(ba1011.getBa1011perda(), i, "% Perda");
				sprBa1011s.setValueAt(ba1011.getBa1011qtfixa(), i, "Qtd Fixa");
				sprBa1011s.setValueAt(ba1011.getBa1011procedim(), i, "Procedimento");
				sprBa1011s.setValueAt(ba1011.getBa1011obs(), i, "Observações");
				sprBa1011s.setValueAt(ba1011, i, "Instancia");
				i++;
			}
		}

		//*********************************
		// FIM Materiais
		//*********************************

		//*********************************
		// INICIO Atividades
		//*********************************

		if (ba101.getBa1012s() != null && ba101.getBa1012s().size() > 0) {
			//ordena as atividades por sequência
			final TreeSet<Ba1012> atividades = new TreeSet<Ba1012>(new Comparator<Ba1012>() {

				@Override
				public int compare(Ba1012 ba10121, Ba1012 ba10122) {
					if (ba10121.getBa1012seq().compareTo(ba10122.getBa1012seq()) == 0) {
						return ba10121.getBa1012seqant().compareTo(ba10122.getBa1012seqant());
					} else {
						return ba10121.getBa1012seq().compareTo(ba10122.getBa1012seq());
					}
				}
			});
			atividades.addAll(ba101.getBa1012s());

			int i = 0;
			for (Ba1012 ba1012 : atividades) {
				sprBa1012s.addRow();
				sprBa1012s.setValueAt(ba1012.getBa1012seq(), i, "Seq");
				controleBa1012atividade.setObjetoIdSpread(ba1012.getAb71() == null ? null : ba1012.getAb71().getAb71id(), i);
				sprBa1012s.setValueAt(ba1012.getBa1012tempo(), i, "Tempo");
				sprBa1012s.setValueAt(ba1012.getBa1012realtempo(), i, "Tempo Real");
				sprBa1012s.setValueAt(ba1012.getBa1012unit(), i, "Custo");
				sprBa1012s.setValueAt(
					ba1012.getBa1012unit()
						.multiply(ba1012.getBa1012tempo().intValue() + ba1012.getBa1012setup().intValue())
						.round(2), i, "Total");
				sprBa1012s.setValueAt(
					ba1012
						.getBa1012unit()
						.multiply(ba1012.getBa1012realtempo().intValue() + ba1012.getBa1012realsetup().intValue())
						.round(2), i, "Total Real");
				sprBa1012s.setValueAt(ba1012.getBa1012setup(), i, "Setup");
				sprBa1012s.setValueAt(ba1012.getBa1012realsetup(), i, "Real Setup");
				sprBa1012s.setValueAt(ba1012.getBa1012func(), i, "Qt. Func");
				sprBa1012s.setValueAt(ba1012.getBa1012realfunc(), i, "Qt. Real Func");
				sprBa1012s.setValueAt(ba1012.getBa1012seqant(), i, "Seq Anterior");
				sprBa1012s.setValueAt(ba1012.getBa1012multiplicador(), i, "Multiplicador");
				sprBa1012s.setValueAt(ba1012.getBa1012incremento(), i, "Incremento");
				sprBa1012s.setValueAt(ba1012, i, "Instancia");
				i++;
			}
		}

		//*********************************
		// FIM Atividades
		//*********************************

		//*********************************
		// INICIO Recursos
		//*********************************

		if (ba101.getBa1013s() != null && ba101.getBa1013s().size() > 0) {
			//ordena os recursos por sequência
			final TreeSet<Ba1013> recursos = new TreeSet<Ba1013>(new Comparator<Ba1013>() {

				@Override
				public int compare(Ba1013 ba10131, Ba1013 ba10132) {
					if (ba10131.getBa1013seq().compareTo(ba10132.getBa1013seq()) == 0) {
						return ba10131.getBa1013seqant().compareTo(ba10132.getBa1013seqant());
					} else {
						return ba10131.getBa1013seq().compareTo(ba10132.getBa1013seq());
					}
				}
			});
			recursos.addAll(ba101.getBa1013s());

			int i = 0;
			for (Ba1013 ba1013 : recursos) {
				sprBa1013s.addRow();
				sprBa1013s.setValueAt(ba1013.getBa1013seq(), i, "Seq");
				controleBa1013recurso.setObjetoIdSpread(ba1013.getAb72() == null ? null : ba1013.getAb72().getAb72id(), i);
				sprBa1013s.setValueAt(ba1013.getBa1013tempo(), i, "Tempo");
				sprBa1013s.setValueAt(ba1013.getBa1013realtempo(), i, "Tempo Real");
				sprBa1013s.setValueAt(ba1013.getBa1013unit(), i, "Custo");
				sprBa1013s.setValueAt(
					ba1013.getBa1013unit()
						.multiply(ba1013.getBa1013tempo().intValue() + ba1013.getBa1013setup().intValue())
						.round(2), i, "Total");
				sprBa1013s.setValueAt(
					ba1013
						.getBa1013unit()
						.multiply(ba1013.getBa1013realtempo().intValue() + ba1013.getBa1013realsetup().intValue())
						.round(2), i, "Total Real");
				sprBa1013s.setValueAt(ba1013.getBa1013setup(), i, "Setup");
				sprBa1013s.setValueAt(ba1013.getBa1013realsetup(), i, "Real Setup");
				sprBa1013s.setValueAt(ba1013.getBa1013seqant(), i, "Seq Anterior");
				sprBa1013s.setValueAt(ba1013.getBa1013multiplicador(), i, "Multiplicador");
				sprBa1013s.setValueAt(ba1013.getBa1013incremento(), i, "Incremento");
				sprBa1013s.setValueAt(ba1013.getBa1013splittime(), i, "Split-Time (min)");
				sprBa1013s.setValueAt(ba1013, i, "Instancia");
				i++;
			}
		}

		//*********************************
		// FIM Recursos
		//*********************************
	}

	
}
