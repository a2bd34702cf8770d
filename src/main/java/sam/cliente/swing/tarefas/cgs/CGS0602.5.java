package sam.cliente.swing.tarefas.cgs;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldSpinnerInteger;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab501;
import sam.vo.cgs.Ab502;
import sam.vo.cgs.Ab504;
import sam.vo.cgs.Ab505;
import sam.vo.cgs.Ab506;
import sam.vo.cgs.Ab507;
import sam.vo.cgs.Ab508;
import sam.vo.cgs.Ab509;
import sam.vo.cgs.Ab51;
import sam.vo.cgs.Ab511;

public class CGS0602 extends TelaCadastro {

	private TabbedPane tabbedPane1;
	private CheckBox chkAb50di;
	private ComboBox cmbAb50tipo;
	private TextFieldInteger txtAb50coddnf;
	private TextFieldDecimal txtAb50fcusodnf;
	private TextFieldInteger txtAb50cvdnf;
	private TextFieldNavegacao nvgAb50umf;
	private TextFieldNavegacao nvgAb50umv;
	private TextFieldNavegacao nvgAb50umi;
	private TextFieldNavegacao nvgAb50umu;
	private TextFieldNavegacao nvgAb50umvol;
	private TextFieldNavegacao nvgAb50umt;
	private Spread sprAb501s;
	private TextFieldString txtAb50abc;
	private ComboBox cmbAb50rastreavel;
	private ComboBox cmbAb50class;
	private TextFieldDecimal txtAb50pontos;
	private CheckBox chkAb50dispcompra;
	private CheckBox chkAb50inv;
	private CheckBox chkAb50movest;
	private CheckBox chkAb50dispvenda;
	private CheckBox chkAb50itemterc;
	private CheckBox chkAb50incentivo;
	private TextFieldDecimal txtAb50fcui;
	private TextFieldDecimal txtAb50fcfv;
	private TextFieldDecimal txtAb50fcvv;
	private TextFieldDecimal txtAb50fcvu;
	private TextFieldDecimal txtAb50fcuc;
	private TextFieldDecimal txtAb50fcvi;
	private CheckBox chkAb50icmsdif;
	private ComboBox cmbAb50tipoRec;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtAb50dtultinv;
	private ComboBox cmbAb50cstA;
	private TextFieldString txtAb50cest;
	private ComboBox cmbAb50modBcIcms;
	private ComboBox cmbAb50modBcIcmsSt;
	private ComboBox cmbAb50origemcred;
	private ComboBox cmbAb50clasreceita;
	private ComboBox cmbAb50indiciss;
	private ComboBox cmbAb50codtribiss;
	private TextFieldString txtAb50codenqlegal;
	private TextFieldString txtAb50eant;
	private TextFieldDecimal txtAb50pmant;
	private TextFieldDecimal txtAb50pmatu;
	private TextFieldDecimal txtAb50txindireto;
	private TextFieldDecimal txtAb50txmargem;
	private TextFieldDecimal txtAb50tximpostos;
	private TextFieldDecimal txtAb50custo;
	private TextFieldDecimal txtAb50maior;
	private TextFieldDecimal txtAb50menor;
	private TextFieldDecimal txtAb50ultimo;
	private TextFieldDecimal txtAb50precolivre;
	private TextFieldData txtAb50dtcusto;
	private TextFieldData txtAb50dtmaior;
	private TextFieldData txtAb50dtmenor;
	private TextFieldData txtAb50dtultimo;
	private TextFieldData txtAb50dtlivre;
	private TextFieldDecimal txtAb50precolivre1;
	private TextFieldData txtAb50dtlivre1;
	private TextFieldDecimal txtAb50vlr00;
	private TextFieldDecimal txtAb50vlr01;
	private TextFieldDecimal txtAb50vlr02;
	private TextFieldDecimal txtAb50vlr03;
	private TextFieldDecimal txtAb50vlr04;
	private TextFieldDecimal txtAb50vlr05;
	private TextFieldDecimal txtAb50vlr06;
	private TextFieldDecimal txtAb50vlr07;
	private TextFieldDecimal txtAb50vlr08;
	private TextFieldDecimal txtAb50vlr09;
	private TextFieldDecimal txtAb50vlr10;
	private TextFieldDecimal txtAb50vlr11;
	private TextFieldDecimal txtAb50vlr12;
	private TextFieldDecimal txtAb50vlr13;
	private TextFieldDecimal txtAb50vlr14;
	private TextFieldDecimal txtAb50vlr15;
	private TextFieldDecimal txtAb50vlr16;
	private TextFieldDecimal txtAb50vlr17;
	private TextFieldDecimal txtAb50vlr18;
	private TextFieldDecimal txtAb50vlr19;
	private TextFieldString txtAb50str0;
	private TextFieldString txtAb50str1;
	private TextFieldString txtAb50str2;
	private TextFieldString txtAb50str3;
	private TextFieldString txtAb50str4;
	private TextFieldDecimal txtAb50txcom0;
	private TextFieldDecimal txtAb50txcom1;
	private TextFieldDecimal txtAb50txcom2;
	private TextFieldDecimal txtAb50txcom3;
	private TextFieldDecimal txtAb50txcom4;
	private TextFieldDecimal txtAb50lotemin;
	private TextFieldDecimal txtAb50multilote;
	private CheckBox chkAb50cprahomol;
	private TextFieldSpinnerInteger txtAb50nivelcpra;
	private TextFieldSpinnerInteger txtAb50nivelvda;
	private RadioButton rdoAb50calcniveis1;
	private RadioButton rdoAb50calcniveis0;

	@Override
	protected void exibirObjeto(EntidadeMultitec pObj) {
		int tabSelecionada = tabbedPane1.getSelectedIndex();
		limparCampos();
		tabbedPane1.setSelectedIndex(tabSelecionada);
		
		if (!temTipo) {
			return;
		}
		int linha = 0;
		Ab50 ab50 = (Ab50) pObj;

		exibirDadosEntidade(ab50.getAa50());
		
		rdoAb50mps0.setSelected(ab50.getAb50mps() == 0);
		rdoAb50mps1.setSelected(ab50.getAb50mps() == 1);
		rdoAb50mps2.setSelected(ab50.getAb50mps() == 2);

		txtAb50codigo.setValor(ab50.getAb50codigo());
		txtAb50reduzido.setValor(ab50.getAb50reduzido());
		txtAb50ean.setValor(ab50.getAb50ean());
		txtAb50livre.setValor(ab50.getAb50livre());

		chkAb50grupo.setSelected(ab50.getAb50grupo().equals(1));

		Ab50 ab50ByAb50itemest  = ab50.getAb50ByAb50itemest();

		//Item de Estoque
		if (ab50ByAb50itemest != null) {
			if (ab50ByAb50itemest.getAb50mps().equals(0)) {
				pnlMps.getRdoMaterial().setSelected(true);
			} else if (ab50ByAb50itemest.getAb50mps().equals(1)) {
				pnlMps.getRdoProduto().setSelected(true);
			} else {
				pnlMps.getRdoServico().setSelected(true);
			}
		} else {
			pnlMps.getRdoMaterial().setSelected(true);
		}
		controleAb50codigo.setObjetoIdTextFieldNavegacao((ab50ByAb50itemest==null ? null : ab50ByAb50itemest.getAb50id()));
		//Item de Inventário
		Ab50 ab50ByAb50iteminv = ab50.getAb50ByAb50iteminv();
		if (ab50ByAb50iteminv != null) {
			if (ab50ByAb50iteminv.getAb50mps().equals(0)) {
				pnlMpsInv.getRdoMaterial().setSelected(true);
			} else if (ab50ByAb50iteminv.getAb50mps().equals(1)) {
				pnlMpsInv.getRdoProduto().setSelected(true);
			} else {
				pnlMpsInv.getRdoServico().setSelected(true);
			}
		} else {
			pnlMpsInv.getRdoMaterial().setSelected(true);
		}
		controleAb50codInv.setObjetoIdTextFieldNavegacao((ab50ByAb50iteminv == null ? null : ab50ByAb50iteminv.getAb50id()));
			
		nvgAb50umf.setText(ab50.getAb50umf());
		nvgAb50umv.setText(ab50.getAb50umv());
		nvgAb50umu.setText(ab50.getAb50umu());
		nvgAb50umi.setText(ab50.getAb50umi());
		nvgAb50umvol.setText(ab50.getAb50umvol());
		nvgAb50umt.setText(ab50.getAb50umt());

		txtAb50eant.setValor(ab50.getAb50eant());
		txtAb50fcfv.setValor(ab50.getAb50fcfv());
		txtAb50fcvv.setValor(ab50.getAb50fcvv());
		txtAb50fcvu.setValor(ab50.getAb50fcvu());
		txtAb50fcvi.setValor(ab50.getAb50fcvi());
		txtAb50fcui.setValor(ab50.getAb50fcui());
		txtAb50fcuc.setValor(ab50.getAb50fcuc());
		
		cmbAb50tipo.setSelectedByStartText(ab50.getAb50tipo(), 2);
		controleAb50ncm.setObjetoIdTextFieldNavegacao((ab50.getAb10() == null ? null : ab50.getAb10().getAb10id()));

		txtAb50codenqlegal.setValor(ab50.getAb50codenqlegal());
		controleAb50contrprev.setObjetoIdTextFieldNavegacao(ab50.getAb55() == null ? null : ab50.getAb55().getAb55id());
		controleAb50genero.setObjetoIdTextFieldNavegacao(ab50.getAb19ByAb50genero() == null ? null : ab50.getAb19ByAb50genero().getAb19id());
		txtAb50coddnf.setValor(ab50.getAb50coddnf());
		txtAb50fcusodnf.setValor(ab50.getAb50fcusodnf());
		txtAb50cvdnf.setValor(ab50.getAb50cvdnf());
		controleAb50codserv.setObjetoIdTextFieldNavegacao((ab50.getAb19ByAb50codserv() == null ? null : ab50.getAb19ByAb50codserv().getAb19id()));
		controleAb50codanp.setObjetoIdTextFieldNavegacao((ab50.getAb19ByAb50codanp() == null ? null : ab50.getAb19ByAb50codanp().getAb19id()));
		controleAb50local.setObjetoIdTextFieldNavegacao((ab50.getAb19ByAb50local() == null ? null : ab50.getAb19ByAb50local().getAb19id()));
		controleAb50stat.setObjetoIdTextFieldNavegacao(ab50.getAb54() == null ? null : ab50.getAb54().getAb54id());
		txtAb50abc.setValor(ab50.getAb50abc());
		txtAb50dtultinv.setValor(ab50.getAb50dtultinv());

		chkAb50inv.setSelected(ab50.getAb50inv().equals(1));
		cmbAb50class.setSelectedByStartText(ab50.getAb50class(), 2);
		cmbAb50clasreceita.setSelectedByStartText(ab50.getAb50clasreceita(), 1);
		cmbAb50tipoRec.setSelectedByStartText(ab50.getAb50tiporec(), 1);
		cmbAb50rastreavel.setSelectedByStartText(ab50.getAb50rastreavel(), 1);
		cmbAb50codtribiss.setSelectedByStartText(ab50.getAb50codtribiss(), 1);
		cmbAb50indiciss.setSelectedByStartText(ab50.getAb50indiciss(), 1);
	
		cmbAb50cstA.setSelectedByStartText(ab50.getAb50csta(), 1);

		txtAb50txcom0.setValor(ab50.getAb50txcom0());
		txtAb50txcom1.setValor(ab50.getAb50txcom1());
		txtAb50txcom2.setValor(ab50.getAb50txcom2());
		txtAb50txcom3.setValor(ab50.getAb50txcom3());
		txtAb50txcom4.setValor(ab50.getAb50txcom4());

		txtAb50vlr00.setValor(ab50.getAb50vlr0());
		txtAb50vlr01.setValor(ab50.getAb50vlr1());
		txtAb50vlr02.setValor(ab50.getAb50vlr2());
		txtAb50vlr03.setValor(ab50.getAb50vlr3());
		txtAb50vlr04.setValor(ab50.getAb50vlr4());
		txtAb50vlr05.setValor(ab50.getAb50vlr5());
		txtAb50vlr06.setValor(ab50.getAb50vlr6());
		txtAb50vlr07.setValor(ab50.getAb50vlr7());
		txtAb50vlr08.setValor(ab50.getAb50vlr8());
		txtAb50vlr09.setValor(ab50.getAb50vlr9());
		txtAb50vlr10.setValor(ab50.getAb50vlr10());
		txtAb50vlr11.setValor(ab50.getAb50vlr11());
		txtAb50vlr12.setValor(ab50.getAb50vlr12());
		txtAb50vlr13.setValor(ab50.getAb50vlr13());
		txtAb50vlr14.setValor(ab50.getAb50vlr14());
		txtAb50vlr15.setValor(ab50.getAb50vlr15());
		txtAb50vlr16.setValor(ab50.getAb50vlr16());
		txtAb50vlr17.setValor(ab50.getAb50vlr17());
		txtAb50vlr18.setValor(ab50.getAb50vlr18());
		txtAb50vlr19.setValor(ab50.getAb50vlr19());

		txtAb50str0.setValor(ab50.getAb50str0());
		txtAb50str1.setValor(ab50.getAb50str1());
		txtAb50str2.setValor(ab50.getAb50str2());
		txtAb50str3.setValor(ab50.getAb50str3());
		txtAb50str4.setValor(ab50.getAb50str4());
		chkAb50icmsdif.setSelected(ab50.getAb50icmsdif().equals(1));
		
		txtAb50pontos.setValor(ab50.getAb50pontos());
		txtAb50estmax.setValor(ab50.getAb50estmax());
		txtAb50estmin.setValor(ab50.getAb50estmin());
		txtAb50estseg.setValor(ab50.getAb50estseg());
		txtAb50ptoped.setValor(ab50.getAb50ptoped());
		rdoAb50calcniveis0.setSelected(ab50.getAb50calcniveis().equals(0));
		rdoAb50calcniveis1.setSelected(ab50.getAb50calcniveis().equals(1));
		txtAb50leadtime.setValor(ab50.getAb50leadtime());
		txtAb50lotemin.setValor(ab50.getAb50lotemin());
		txtAb50multilote.setValor(ab50.getAb50multilote());
		chkAb50cprahomol.setSelected(ab50.getAb50cprahomol().equals(1));
		txtAb50nivelcpra.setValor(ab50.getAb50nivelcpra());
		txtAb50nivelvda.setValor(ab50.getAb50nivelvda());
		txtAb50pmant.setValor(ab50.getAb50pmant());
		txtAb50pmatu.setValor(ab50.getAb50pmatu());
		txtAb50bcicmsstant.setValor(ab50.getAb50bcicmsstant());
		txtAb50icmsstant.setValor(ab50.getAb50icmsstant());
		txtAb50bcicmsstatu.setValor(ab50.getAb50bcicmsstatu());
		txtAb50icmsstatu.setValor(ab50.getAb50icmsstatu());
		controleAb50servreinf.setObjetoIdTextFieldNavegacao((ab50.getAb19ByAb50servreinf() == null ? null : ab50.getAb19ByAb50servreinf().getAb19id()));
		txtAb50custo.setValor(ab50.getAb50custo());
		txtAb50maior.setValor(ab50.getAb50maior());
		txtAb50menor.setValor(ab50.getAb50menor());
		txtAb50ultimo.setValor(ab50.getAb50ultimo());
		
		txtAb50precolivre.setValor(ab50.getAb50precolivre());
		txtAb50precolivre1.setValor(ab50.getAb50precolivre1());

		
		txtAb50dtcusto.setValor(ab50.getAb50dtcusto());
		txtAb50dtmaior.setValor(ab50.getAb50dtmaior());
		txtAb50dtmenor.setValor(ab50.getAb50dtmenor());
		txtAb50dtultimo.setValor(ab50.getAb50dtultimo());
		
		
		txtAb50dtlivre.setValor(ab50.getAb50dtlivre());
		txtAb50dtlivre1.setValor(ab50.getAb50dtlivre1());
		
		txtAb50txindireto.setValor(ab50.getAb50txindireto());
		txtAb50txmargem.setValor(ab50.getAb50txmargem());
		txtAb50tximpostos.setValor(ab50.getAb50tximpostos());
		controleAb50nate.setObjetoIdTextFieldNavegacao((ab50.getAb40ByAb50nate() == null ? null : ab50.getAb40ByAb50nate().getAb40id()));
		controleAb50nats.setObjetoIdTextFieldNavegacao((ab50.getAb40ByAb50nats() == null ? null : ab50.getAb40ByAb50nats().getAb40id()));
		controleAb50cce.setObjetoIdTextFieldNavegacao((ab50.getAb20ByAb50cce() == null ? null : ab50.getAb20ByAb50cce().getAb20id()));
		controleAb50ccs.setObjetoIdTextFieldNavegacao((ab50.getAb20ByAb50ccs() == null ? null : ab50.getAb20ByAb50ccs().getAb20id()));
		controleAb50ratccnat.setObjetoIdTextFieldNavegacao((ab50.getAb44() == null ? null : ab50.getAb44().getAb44id()));
		rdoAb50calcvalid0.setSelected(ab50.getAb50calcvalid() == 0);
		rdoAb50calcvalid1.setSelected(ab50.getAb50calcvalid() == 1);
		rdoAb50calcvalid2.setSelected(ab50.getAb50calcvalid() == 2);
		txtAb50diasvalid.setValor(ab50.getAb50diasvalid());
		txtAb50cest.setValor(ab50.getAb50cest());
		
		chkAb50dispvenda.setSelected(ab50.getAb50dispvenda().equals(1));
		chkAb50dispcompra.setSelected(ab50.getAb50dispcompra().equals(1));
		chkAb50itemterc.setSelected(ab50.getAb50itemterc().equals(1));
		chkAb50movest.setSelected(ab50.getAb50movest().equals(1));
				
		cmbAb50modBcIcms.setSelectedByStartText(ab50.getAb50modbcicms(),1);
		cmbAb50modBcIcmsSt.setSelectedByStartText(ab50.getAb50modbcicmsst(),1);
		
		txtAb50txamostra.setValor(ab50.getAb50txamostra());
		
		nvgAb50uma.setText(ab50.getAb50uma());
		
		cmbAb50cq.setSelectedByStartText(ab50.getAb50cq(), 1);
		cmbAb50loteserie.setSelectedByStartText(ab50.getAb50loteserie(), 1);
		txtAb50txtolera.setValor(ab50.getAb50txtolera());
		
		cmbAb50origemcred.setSelectedByStartText(ab50.getAb50origemcred(), 1);
		
		controleAb50csosn.setObjetoIdTextFieldNavegacao((ab50.getAb19ByAb50csosn() == null ? null : ab50.getAb19ByAb50csosn().getAb19id()));
		controleAb50csticms.setObjetoIdTextFieldNavegacao((ab50.getAb19ByAb50csticms() == null ? null : ab50.getAb19ByAb50csticms().getAb19id()));
		controleAb50cstipis.setObjetoIdTextFieldNavegacao((ab50.getAb19ByAb50cstipis() == null ? null : ab50.getAb19ByAb50cstipis().getAb19id()));
		controleAb50cstpiss.setObjetoIdTextFieldNavegacao((ab50.getAb19ByAb50cstpiss() == null ? null : ab50.getAb19ByAb50cstpiss().getAb19id()));
		controleAb50cstcofinss.setObjetoIdTextFieldNavegacao((ab50.getAb19ByAb50cstcofinss() == null ? null : ab50.getAb19ByAb50cstcofinss().getAb19id()));
		controleAb50cstipie.setObjetoIdTextFieldNavegacao((ab50.getAb19ByAb50cstipie() == null ? null : ab50.getAb19ByAb50cstipie().getAb19id()));
		controleAb50cstpise.setObjetoIdTextFieldNavegacao((ab50.getAb19ByAb50cstpise() == null ? null : ab50.getAb19ByAb50cstpise().getAb19id()));
		controleAb50cstcofinse.setObjetoIdTextFieldNavegacao((ab50.getAb19ByAb50cstcofinse() == null ? null : ab50.getAb19ByAb50cstcofinse().getAb19id()));
		controleAb50codbccred.setObjetoIdTextFieldNavegacao((ab50.getAb19ByAb50codbccred() == null ? null : ab50.getAb19ByAb50codbccred().getAb19id()));
		chkAb50incentivo.setSelected(ab50.getAb50incentivo().equals(1));
		controleAb50msg.setObjetoIdTextFieldNavegacao((ab50.getAb19ByAb50msg() == null ? null : ab50.getAb19ByAb50msg().getAb19id()));
		controleAb50amostragem.setObjetoIdTextFieldNavegacao((ab50.getAa55() == null ? null : ab50.getAa55().getAa55id()));
		
		txtAb50obs.setValor(ab50.getAb50obs());
		
		chkAb50indescala.setSelected(ab50.getAb50indescala().equals(1));
		
		txtAb50cnpjfab.setValor(ab50.getAb50cnpjfab());
		
		txtNivel.setValor(ab50.getAb50nv());

		if(ab50.getAb50di() != null){
			chkAb50di.setText("Inativado em: "+new SimpleDateFormat("dd/MM/yyyy").format(ab50.getAb50di()));
			chkAb50di.setSelected(true);
		}else{
			chkAb50di.setText("Inativar");
			chkAb50di.setSelected(false);
		}

		sprAb501s.apagarSpread();
		linha = 0;
		for(Ab501 ab501 : ab50.getAb501s()){
			if(ab501 == null) continue;
			sprAb501s.addRow();
			sprAb501s.setValueAt(ab501.getAb501umc(), linha, "Unid");
			sprAb501s.setValueAt(ab501.getAb501fccu(), linha, "Fator para Uso");
			sprAb501s.setValueAt(ab501.getAb501fcci(), linha, "Inventário");
			sprAb501s.setValueAt(ab501, linha, "instancia");
			
			linha++;
		}
		linha=0;
		sprAb502s.apagarSpread();
		for(Ab502 ab502 : ab50.getAb502s()){
			if(ab502 == null) continue;
			sprAb502s.addRow();
			controleAb502uf.setObjetoIdSpread((ab502.getAa60()==null ? null : ab502.getAa60().getAa60id()), linha);
			sprAb502s.setValueAt(ab502, linha, "instancia");

			for(Ab01 ab01 : ab502sDec){
				sprAb502s.setValueAt(ab502.getValorDecimal(ab01.getAb01ccp()), linha, ab01.getAb01conteudo());
			}
			for(Ab01 ab01 : ab502sStr){
				sprAb502s.setValueAt(ab502.getValorString(ab01.getAb01ccp()), linha, ab01.getAb01conteudo());
			}


			sprAb502s.setValueAt(ab502.getAb502msg(), linha, "Mensagem");
			linha++;
		}

		pnlCriterio.exibirRegistrosItens(ab50.getAb503s());

		//ordena a lista
		TreeSet<Ab504> lTreeSetOrdenado504 = new TreeSet<>(new Comparator<Ab504>() {
			public int compare(Ab504 pAb504A, Ab504 pAb504B) {
				if (pAb504A.getAb504seq().compareTo(pAb504B.getAb504seq()) == 0) {
					return pAb504A.getAb50ByAb504itemalt().getAb50codigo().compareTo(pAb504B.getAb50ByAb504itemalt().getAb50codigo());
				} else {
					return pAb504A.getAb504seq().compareTo(pAb504B.getAb504seq());
				}
			}
		});

		lTreeSetOrdenado504.addAll(ab50.getAb504s());

		linha=0;
		sprAb504s.apagarSpread();
		for(Ab504 ab504 : lTreeSetOrdenado504){
			if(ab504 == null) continue;
			sprAb504s.addRow();
			sprAb504s.setValueAt(ab504.getAb504seq(), linha, "Seq.");
			Ab50 ab50ByAb504itemalt = ab504.getAb50ByAb504itemalt();
			sprAb504s.setValueAt((ab50ByAb504itemalt.getAb50mps().equals(0) ? "M" : (ab50ByAb504itemalt.getAb50mps().equals(1) ? "P" : "S")), linha, "MPS");
			sprAb504s.setValueAt(ab50ByAb504itemalt.getAb50codigo(), linha, "Código");
			sprAb504s.setValueAt(ab50ByAb504itemalt.getAa50().getAa50na(), linha, "Descrição");
			sprAb504s.setValueAt(ab50ByAb504itemalt.getAb50umu(), linha, "Unid. Uso");
			controleAb504item.setObjetoIdSpread(ab50ByAb504itemalt.getAb50id(), linha);
			sprAb504s.setValueAt(ab504.getAb504fator(), linha, "Fator de Ajuste");
			sprAb504s.setValueAt((ab504.getAb504mesclar().intValue() == 1 ? true : false), linha, "Mesclar");

			sprAb504s.setValueAt(ab504, linha, "Instancia");
			linha++;
		}

		linha=0;
		sprAb505s.apagarSpread();
		for(Ab505 ab505 : ab50.getAb505s()){
			if(ab505 == null) continue;
			sprAb505s.addRow();
			controleAb505munic.setObjetoIdSpread(ab505.getAa601().getAa601id(), linha);
			
			for(Ab01 ab01 : ab505sDec){
				sprAb505s.setValueAt(ab505.getValorDecimal(ab01.getAb01ccp()), linha, ab01.getAb01conteudo());
			}
			for(Ab01 ab01 : ab505sStr){
				sprAb505s.setValueAt(ab505.getValorString(ab01.getAb01ccp()), linha, ab01.getAb01conteudo());
			}
			sprAb505s.setValueAt(ab505, linha, "Instancia");
			linha++;
		}

		linha=0;
		sprAb506s.apagarSpread();
		for(Ab506 ab506 : ab50.getAb506s()){
			if(ab506 == null) continue;
			sprAb506s.addRow();
			controleAb506ent.setObjetoIdSpread(ab506.getAb80().getAb80id(), linha);
			
			for(Ab01 ab01 : ab506sDec){
				sprAb506s.setValueAt(ab506.getValorDecimal(ab01.getAb01ccp()), linha, ab01.getAb01conteudo());
			}
			for(Ab01 ab01 : ab506sStr){
				sprAb506s.setValueAt(ab506.getValorString(ab01.getAb01ccp()), linha, ab01.getAb01conteudo());
			}
			sprAb506s.setValueAt(ab506, linha, "Instancia");
			linha++;
		}

		//ordena a lista
		TreeSet<Ab507> lTreeSetOrdenado507 = new TreeSet<>(new Comparator<Ab507>() {
			public int compare(Ab507 pAb507A, Ab507 pAb507B) {
				return pAb507A.getAb507seq().compareTo(pAb507B.getAb507seq());
			}
		});

		lTreeSetOrdenado507.addAll(ab50.getAb507s());

		linha=0;
		sprAb507s.apagarSpread();
		for(Ab507 ab507 : lTreeSetOrdenado507){
			if(ab507 == null) continue;
			sprAb507s.addRow();
			sprAb507s.setValueAt(ab507.getAb507seq(), linha, "Seq.");
			controleAb507cta.setObjetoIdSpread(ab507.getAb21().getAb21id(), linha);
			sprAb507s.setValueAt(ab507, linha, "Instancia");
			linha++;
		}

		linha=0;
		sprAb508s.apagarSpread();
		for(Ab508 ab508 : ab50.getAb508s()){
			if(ab508 == null) continue;
			sprAb508s.addRow();
			controleAb508espec.setObjetoIdSpread(ab508.getAa29().getAa29id(), linha);
			sprAb508s.setValueAt(ab508, linha, "Instancia");
			linha++;
		}

		linha=0;
		sprAb509s.apagarSpread();
		for(Ab509 ab509 : ab50.getAb509s()){
			if(ab509 == null) continue;
			sprAb509s.addRow();
			sprAb509s.setValueAt(ab509.getAb509entsce(), linha, "Entidade no Lcto do SCE");
			controleAb509espec.setObjetoIdSpread(ab509.getAa29().getAa29id(), linha);
			controleAb509ent.setObjetoIdSpread((ab509.getAb80() != null?ab509.getAb80().getAb80id():null), linha);
			sprAb509s.setValueAt(ab509.getAb509cq(), linha, "Controle Qualidade");
			sprAb509s.setValueAt(ab509, linha, "Instancia");
			linha++;
		}
		
		//ordena a lista
		TreeSet<Ab51> lTreeSetOrdenado51 = new TreeSet<>(new Comparator<Ab51>() {
			public int compare(Ab51 pAb51A, Ab51 pAb51B) {
				if (pAb51A.getAb51qtmin().compareTo(pAb51B.getAb51qtmin()) == 0) {
					return pAb51A.getAb51qtmax().compareTo(pAb51B.getAb51qtmax());
				} else {
					return pAb51A.getAb51qtmin().compareTo(pAb51B.getAb51qtmin());
				}
			}
		});

		lTreeSetOrdenado51.addAll(ab50.getAb51s());
		
		linha=0;
		sprAb51s.apagarSpread();
		for(Ab51 ab51 : lTreeSetOrdenado51){
			if(ab51 == null) continue;
			sprAb51s.addRow();
			sprAb51s.setValueAt(ab51.getAb51qtmin(), linha, "Qtde Mínima");
			sprAb51s.setValueAt(ab51.getAb51qtmax(), linha, "Qtde Máxima");
			sprAb51s.setValueAt(ab51.getAb51qtamostra(), linha, "Qtde Amostragem");
			sprAb51s.setValueAt(ab51.getAb51qttolera(), linha, "Qtde Tolerância\nNão Conformidade");
			sprAb51s.setValueAt(ab51, linha, "Instancia");
			linha++;
		}

		linha=0;
		sprAb511s.apagarSpread();
		for(Ab511 ab511 : ab50.getAb511s()){
			if(ab511 == null) continue;
			sprAb511s.addRow();
			controleAb511local.setObjetoIdSpread(ab511.getAb19().getAb19id(), linha);
			sprAb511s.setValueAt(ab511.getAb511estmin(), linha, "Estoque Mínimo");
			sprAb511s.setValueAt(ab511.getAb511estmax(), linha, "Estoque Máximo");
			sprAb511s.setValueAt(ab511.getAb511ptoped(), linha, "Ponto de Pedido");
			sprAb511s.setValueAt(ab511, linha, "Instancia");
			linha++;
		}
	}
}
