package sam.cliente.swing.tarefas.cas;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cas.Aa651;
import sam.vo.cas.Aa652;
import sam.vo.cas.Aa653;

/**
 * Form screen that loads one Aa65 record into its fields, navigation controls and spreads.
 */
public class CAS0406 extends TelaCadastro
{
  private TextFieldString txtAa65codigo;
  private TextFieldString txtAa65na;
  private TextFieldString txtAa65rs;
  private TextFieldString txtAa65endereco;
  private TextFieldString txtAa65complem;
  private TextFieldString txtAa65numero;
  private TextFieldString txtAa65bairro;
  private TextFieldString txtAa65dddfone;
  private TextFieldString txtAa65fone;
  private TextFieldString txtAa65contato;
  private TextFieldString txtAa65dddfax;
  private TextFieldString txtAa65fax;
  private TextFieldString txtAa65email;
  private TextFieldString txtAa65site;
  private RadioButton rdoAa65tiCPF;
  private RadioButton rdoAa65tiCNPJ;
  private TextFieldString txtAa65ni;
  private TextFieldString txtAa65im;
  private TextFieldString txtAa65ie;
  private TextFieldString txtAa65cei;
  private TextFieldString txtAa65nit;
  private TextFieldString txtAa65suframa;
  private TextFieldString txtAa65caged;
  private TextFieldString txtAa65cnae;
  private TextFieldString txtAa65ean;
  private ComboBox cmbAa65pessoa;
  private TextFieldString txtAa65rjcnumero;
  private TextFieldData txtAa65rjcdata;
  private TextFieldString txtAa65nirenumero;
  private TextFieldData txtAa65niredata;
  private TextFieldInteger txtAa65pc5g;
  private TextFieldDecimal txtAa65txsimples;
  private TextFieldString txtAa65concla;
  private TextFieldInteger txtAa65cp;
  private TextFieldArquivo txtAa65planta;
  private TextFieldData txtAa65DtEncAtiv;
  private TextFieldString txtAa65fantasia;
  private TextFieldDecimal txtAa65txsimplesnac;
  private ComboBox cmbAa65coop;
  private ComboBox cmbAa65constr;
  private TextFieldString txtAa65cnome;
  private TextFieldString txtAa65ccnpj;
  private TextFieldString txtAa65ccpf;
  private TextFieldString txtAa65cendereco;
  private TextFieldString txtAa65ccomplem;
  private TextFieldString txtAa65cnumero;
  private TextFieldString txtAa65cbairro;
  private TextFieldString txtAa65cdddfone;
  private TextFieldString txtAa65cfone;
  private TextFieldString txtAa65cdddfax;
  private TextFieldString txtAa65cfax;
  private TextFieldString txtAa65cemail;
  private TextFieldInteger txtAa65ccp;
  private ComboBox cmbAa65cQualificacao;
  private TextFieldString txtAa65ccrc;
  private TextFieldData txtAa65cCrcDtValid;
  private TextFieldString txtAa65anome;
  private TextFieldString txtAa65acnpj;
  private TextFieldString txtAa65acpf;
  private TextFieldString txtAa65aendereco;
  private TextFieldString txtAa65acomplem;
  private TextFieldString txtAa65anumero;
  private TextFieldString txtAa65abairro;
  private TextFieldString txtAa65adddfone;
  private TextFieldString txtAa65afone;
  private TextFieldString txtAa65adddfax;
  private TextFieldString txtAa65afax;
  private TextFieldString txtAa65aemail;
  private TextFieldInteger txtAa65acp;
  private TextFieldString txtAa65rnome;
  private TextFieldString txtAa65rcnpj;
  private TextFieldString txtAa65rcpf;
  private TextFieldString txtAa65rendereco;
  private TextFieldString txtAa65rcomplem;
  private TextFieldString txtAa65rnumero;
  private TextFieldString txtAa65rbairro;
  private TextFieldString txtAa65rdddfone;
  private TextFieldString txtAa65rfone;
  private TextFieldString txtAa65rdddfax;
  private TextFieldString txtAa65rfax;
  private TextFieldString txtAa65remail;
  private TextFieldInteger txtAa65rcp;
  private TextFieldString txtAa65assinatura3;
  private TextFieldString txtAa65assinatura2;
  private TextFieldString txtAa65assinatura1;
  private ComboBox cmbAa65rQualificacao;
  private TextFieldData txtAa65DtAc;
  private TextFieldData txtAa65DtConv;
  private ComboBox cmbAa65instit;
  private CheckBox chkAa65ecd;
  private ComboBox cmbAa65crt;
  private ComboBox cmbAa65regimetrib;
  private ComboBox cmbAa65tipoAtiv;
  private TextFieldString txtAa65perfil;
  private ComboBox cmbAa65indNatPJ;
  private ComboBox cmbAa65metAprop;
  private ComboBox cmbAa65tipoContrib;
  private CheckBox chkAa65lucPresum;
  private ComboBox cmbAa65regTrib;
  private TextFieldDecimal txtAa65icmsfixo;
  private ComboBox cmbAa65SFPTI1;
  private TextFieldString txtAa65certnfs;
  private CheckBox chkAa65esocial;
  private TextFieldString txtAa65classtrib;
  private TextFieldString txtAa65natjurid;
  /**
   * Copies every value of the record onto the screen. Fields are filled in fixed groups (main
   * data, matriz, r-, c- and a- addresses, then spreads), and each spread is cleared or rebuilt
   * before it is filled, so nothing from the previously shown record remains.
   */
  @Override
  protected void exibirObjeto(EntidadeMultitec multitec)
  {
    // The cast throws ClassCastException if an entity of any other type is passed in.
    Aa65 aa = (Aa65) multitec;

    txtAa65codigo.setValor(aa.getAa65codigo());
    txtAa65na.setValor(aa.getAa65na());
    txtAa65rs.setValor(aa.getAa65rs());
    txtAa65fantasia.setValor(aa.getAa65fantasia());

    cmbAa65pessoa.setSelectedByStartText(aa.getAa65pessoa(), 1);

    // A null relation passes a null id, which the navigation control gets instead of a stale one.
    controleAa65pais.setObjetoIdTextFieldNavegacao(aa.getAa66ByAa65pais() == null ? null :
                                                       aa.getAa66ByAa65pais().getAa66id());
    controleAa65regiao.setObjetoIdTextFieldNavegacao(aa.getAa64() == null ? null :
                                                         aa.getAa64().getAa64id());

    controleAa62cep.setObjetoIdTextFieldNavegacao(aa.getAa62ByAa65cep() == null ? null :
                                                      aa.getAa62ByAa65cep().getAa62id());

    txtAa65endereco.setValor(aa.getAa65endereco());
    txtAa65complem.setValor(aa.getAa65complem());
    txtAa65numero.setValor(aa.getAa65numero());
    txtAa65bairro.setValor(aa.getAa65bairro());

    // Only the municipality is null-checked; the state id is read through it, so a municipality
    // without an Aa60 throws here.
    controleAa60.setObjetoIdTextFieldNavegacao(aa.getAa601ByAa65municipio() == null ? null :
                                                   aa.getAa601ByAa65municipio().getAa60().getAa60id());
    controleAa65municipio.setObjetoIdTextFieldNavegacao(aa.getAa601ByAa65municipio() == null ? null :
                                                            aa.getAa601ByAa65municipio().getAa601id());

    txtAa65cp.setValor(aa.getAa65cp());

    controleAa62cepCp.setObjetoIdTextFieldNavegacao(aa.getAa62ByAa65cepcp() == null ? null :
                                                        aa.getAa62ByAa65cepcp().getAa62id());

    txtAa65email.setValor(aa.getAa65email());
    txtAa65site.setValor(aa.getAa65site());
    txtAa65dddfone.setValor(aa.getAa65dddfone());
    txtAa65fone.setValor(aa.getAa65fone());
    txtAa65contato.setValor(aa.getAa65contato());
    txtAa65dddfax.setValor(aa.getAa65dddfax());
    txtAa65fax.setValor(aa.getAa65fax());

    // Aa65ti 1 selects CPF and 0 selects CNPJ; any other value leaves both unselected, and a null
    // Aa65ti throws NullPointerException.
    rdoAa65tiCPF.setSelected(aa.getAa65ti().equals(1));
    rdoAa65tiCNPJ.setSelected(aa.getAa65ti().equals(0));
    txtAa65ni.setValor(aa.getAa65ni());
    txtAa65cei.setValor(aa.getAa65cei());
    txtAa65ie.setValor(aa.getAa65ie());
    txtAa65im.setValor(aa.getAa65im());
    txtAa65nit.setValor(aa.getAa65nit());
    txtAa65suframa.setValor(aa.getAa65suframa());
    txtAa65caged.setValor(aa.getAa65caged());
    txtAa65cnae.setValor(aa.getAa65cnae());
    txtAa65rjcnumero.setValor(aa.getAa65rjcnumero());
    txtAa65rjcdata.setValor(aa.getAa65rjcdata());
    txtAa65nirenumero.setValor(aa.getAa65nirenumero());
    txtAa65niredata.setValor(aa.getAa65niredata());
    txtAa65concla.setValor(aa.getAa65concla());
    txtAa65ean.setValor(aa.getAa65ean());
    txtAa65txsimples.setValor(aa.getAa65txsimples());
    txtAa65txsimplesnac.setValor(aa.getAa65txsimplesnac());

    controleAa65matriz.setObjetoIdTextFieldNavegacao(aa.getAa65() == null ? null :
                                                         aa.getAa65().getAa65id());
    txtAa65pc5g.setValor(aa.getAa65pc5g());
    cmbAa65coop.setSelectedByStartText(aa.getAa65coop(), 1);
    cmbAa65constr.setSelectedByStartText(aa.getAa65constr(), 1);

    txtAa65rnome.setValor(aa.getAa65rnome());
    controleAa65rpais.setObjetoIdTextFieldNavegacao(aa.getAa66ByAa65rpais() == null ? null :
                                                        aa.getAa66ByAa65rpais().getAa66id());
    controleAa62rcep.setObjetoIdTextFieldNavegacao(aa.getAa62ByAa65rcep() == null ? null :
                                                       aa.getAa62ByAa65rcep().getAa62id());
    txtAa65rendereco.setValor(aa.getAa65rendereco());
    txtAa65rcomplem.setValor(aa.getAa65rcomplem());
    txtAa65rnumero.setValor(aa.getAa65rnumero());

    txtAa65rbairro.setValor(aa.getAa65rbairro());

    controleAa65rmunicipio.setObjetoIdTextFieldNavegacao(aa.getAa601ByAa65rmunicipio() == null ? null :
                                                             aa.getAa601ByAa65rmunicipio().getAa601id());
    controleAa60r.setObjetoIdTextFieldNavegacao(aa.getAa601ByAa65rmunicipio() == null ? null :
                                                    aa.getAa601ByAa65rmunicipio().getAa60().getAa60id());

    txtAa65rcp.setValor(aa.getAa65rcp());

    controleAa62rCepCp.setObjetoIdTextFieldNavegacao(aa.getAa62ByAa65rcepcp() == null ? null :
                                                         aa.getAa62ByAa65rcepcp().getAa62id());

    txtAa65remail.setValor(aa.getAa65remail());
    txtAa65rcnpj.setValor(aa.getAa65rcnpj());
    txtAa65rcpf.setValor(aa.getAa65rcpf());
    txtAa65rdddfone.setValor(aa.getAa65rdddfone());
    txtAa65rfone.setValor(aa.getAa65rfone());
    txtAa65rdddfax.setValor(aa.getAa65rdddfax());
    txtAa65rfax.setValor(aa.getAa65rfax());

    // The qualification combos use 3 as the second argument and cmbAa65regTrib uses 2, while the
    // other combos use 1; keep each matched to its combo when items change.
    cmbAa65rQualificacao.setSelectedByStartText(aa.getAa65rqualifcod(), 3);

    txtAa65assinatura1.setValor(aa.getAa65assinatura1());
    txtAa65assinatura2.setValor(aa.getAa65assinatura2());
    txtAa65assinatura3.setValor(aa.getAa65assinatura3());

    cmbAa65regTrib.setSelectedByStartText(aa.getAa65regtrib(), 2);

    txtAa65icmsfixo.setValor(aa.getAa65icmsfixo());
    cmbAa65crt.setSelectedByStartText(aa.getAa65crt(), 1);
    cmbAa65regimetrib.setSelectedByStartText(aa.getAa65regimetrib(), 1);

    txtAa65certnfs.setValor(aa.getAa65certnfs());
    txtAa65redti.setValor(aa.getAa65redti());
    txtAa65DtAc.setValor(aa.getAa65dtac());
    txtAa65DtConv.setValor(aa.getAa65dtconv());
    cmbAa65instit.setSelectedByStartText(aa.getAa65instit(), 1);
    // The checkboxes in this method are checked only for the value 1; any other value unchecks
    // them, and a null value throws NullPointerException.
    chkAa65ecd.setSelected(aa.getAa65ecd().equals(1));
    cmbAa65tipoAtiv.setSelectedByStartText(aa.getAa65tipoativ(), 1);
    chkAa65lucPresum.setSelected(aa.getAa65lucpresum().intValue() == 1);
    cmbAa65indNatPJ.setSelectedByStartText(aa.getAa65indnatpj(), 1);
    cmbAa65metAprop.setSelectedByStartText(aa.getAa65metaprop(), 1);
    cmbAa65tipoContrib.setSelectedByStartText(aa.getAa65tipocontrib(), 1);
    txtAa65perfil.setValor(aa.getAa65perfil());
    cmbAa65SFPTI1.setSelectedByStartText(aa.getAa65sfpti1(), 1);

    txtAa65cnome.setValor(aa.getAa65cnome());
    controleAa65cpais.setObjetoIdTextFieldNavegacao(aa.getAa66ByAa65cpais() == null ? null :
                                                        aa.getAa66ByAa65cpais().getAa66id());
    controleAa62ccep.setObjetoIdTextFieldNavegacao(aa.getAa62ByAa65ccep() == null ? null :
                                                       aa.getAa62ByAa65ccep().getAa62id());
    txtAa65cendereco.setValor(aa.getAa65cendereco());
    txtAa65ccomplem.setValor(aa.getAa65ccomplem());
    txtAa65cnumero.setValor(aa.getAa65cnumero());
    txtAa65cbairro.setValor(aa.getAa65cbairro());
    controleAa65cmunicipio.setObjetoIdTextFieldNavegacao(aa.getAa601ByAa65cmunicipio() == null ? null :
                                                             aa.getAa601ByAa65cmunicipio().getAa601id());
    controleAa60c.setObjetoIdTextFieldNavegacao(aa.getAa601ByAa65cmunicipio() == null ? null :
                                                    aa.getAa601ByAa65cmunicipio().getAa60().getAa60id());
    txtAa65ccp.setValor(aa.getAa65ccp());
    controleAa62cCepCp.setObjetoIdTextFieldNavegacao(aa.getAa62ByAa65ccepcp() == null ? null :
                                                         aa.getAa62ByAa65ccepcp().getAa62id());
    txtAa65cemail.setValor(aa.getAa65cemail());
    txtAa65ccnpj.setValor(aa.getAa65ccnpj());
    txtAa65ccpf.setValor(aa.getAa65ccpf());
    txtAa65ccrc.setValor(aa.getAa65ccrc());
    txtAa65cCrcDtValid.setValor(aa.getAa65ccrcdtvalid());
    // The CRC state comes straight from the record's own Aa60, not from the c- municipality set
    // above.
    controleAa60cCrcUf.setObjetoIdTextFieldNavegacao(aa.getAa60() == null ? null : aa.getAa60().getAa60id());
    txtAa65cdddfone.setValor(aa.getAa65cdddfone());
    txtAa65cfone.setValor(aa.getAa65cfone());
    txtAa65cdddfax.setValor(aa.getAa65cdddfax());
    txtAa65cfax.setValor(aa.getAa65cfax());
    cmbAa65cQualificacao.setSelectedByStartText(aa.getAa65cqualifcod(), 3);
    chkAa65esocial.setSelected(aa.getAa65esocial().intValue() == 1);
    txtAa65classtrib.setValor(aa.getAa65classtrib());
    txtAa65natjurid.setValor(aa.getAa65natjurid());

    chkAa65desfolha.setSelected(aa.getAa65desfolha().intValue() == 1);
    chkAa65regeletron.setSelected(aa.getAa65regeletron().intValue() == 1);
    chkAa65aprendiz.setSelected(aa.getAa65aprendiz().intValue() == 1);

    cmbAa65contrapr.setSelectedByStartText(aa.getAa65contrapr(), 1);

    cmbAa65sitpj.setSelectedByStartText(aa.getAa65sitpj(), 1);
    cmbAa65regponto.setSelectedByStartText(aa.getAa65regponto(), 1);
    cmbAa65pcd.setSelectedByStartText(aa.getAa65pcd(), 1);
    txtAa65certesocial.setValor(aa.getAa65certesocial());
    txtAa65dtenvinicial.setValor(aa.getAa65dtenvinicial());

    txtAa65anome.setValor(aa.getAa65anome());
    controleAa65apais.setObjetoIdTextFieldNavegacao(aa.getAa66ByAa65apais() == null ? null :
                                                        aa.getAa66ByAa65apais().getAa66id());
    controleAa62acep.setObjetoIdTextFieldNavegacao(aa.getAa62ByAa65acep() == null ? null :
                                                       aa.getAa62ByAa65acep().getAa62id());
    txtAa65aendereco.setValor(aa.getAa65aendereco());
    txtAa65acomplem.setValor(aa.getAa65acomplem());
    txtAa65anumero.setValor(aa.getAa65anumero());
    txtAa65abairro.setValor(aa.getAa65abairro());
    controleAa65amunicipio.setObjetoIdTextFieldNavegacao(aa.getAa601ByAa65amunicipio() == null ? null :
                                                             aa.getAa601ByAa65amunicipio().getAa601id());
    controleAa60a.setObjetoIdTextFieldNavegacao(aa.getAa601ByAa65amunicipio() == null ? null :
                                                    aa.getAa601ByAa65amunicipio().getAa60().getAa60id());
    txtAa65acp.setValor(aa.getAa65acp());
    controleAa62aCepCp.setObjetoIdTextFieldNavegacao(aa.getAa62ByAa65acepcp() == null ? null :
                                                         aa.getAa62ByAa65acepcp().getAa62id());
    txtAa65aemail.setValor(aa.getAa65aemail());
    txtAa65acnpj.setValor(aa.getAa65acnpj());
    txtAa65acpf.setValor(aa.getAa65acpf());
    txtAa65adddfone.setValor(aa.getAa65adddfone());
    txtAa65afone.setValor(aa.getAa65afone());
    txtAa65adddfax.setValor(aa.getAa65adddfax());
    txtAa65afax.setValor(aa.getAa65afax());

    txtAa65planta.setValor(aa.getAa65planta());
    txtAa65DtEncAtiv.setValor(aa.getAa65dtencativ());
    txtNivel.setValor(aa.getAa65nv());

    // A non-null Aa65di marks the record as inactive. The label then shows that date as a
    // two-digit day and month and a four-digit year, separated by slashes.
    if (aa.getAa65di() != null)
    {
      chkAa65di.setText("Inativado em: " +
                        new SimpleDateFormat("dd/MM/yyyy").format(aa.getAa65di()));
      chkAa65di.setSelected(true);
    }
    else
    {
      // Both branches set the text and the selection, so the label and state of a previously shown
      // record never carry over.
      chkAa65di.setSelected(false);
      chkAa65di.setText("Inativar");
    }

    // Orders the rows by the consolidadora's code. TreeSet treats a compare result of 0 as a
    // duplicate, so two Aa651 with the same consolidadora code yield a single row. Every element
    // must have a consolidadora with a code, or the comparator throws during addAll.
    TreeSet<Aa651> set = new TreeSet<Aa651>(new Comparator<Aa651>()
    {
      @Override
      public int compare(Aa651 aa, Aa651 aa1)
      {
        return aa.getAa65ByAa651consolidadora().getAa65codigo().compareTo(aa1.getAa65ByAa651consolidadora().getAa65codigo());
      }
    });
    set.addAll(aa.getAa651s());

    {
      // Cleared first because rows are appended with addRow.
      sprConsolidada.apagarSpread();
      // i is the row just added; it advances only when a row is added, so it stays aligned with
      // addRow.
      int i = 0;
      for (Aa651 aa2 : set)
      {
        if (aa2 == null)
          continue;
        sprConsolidada.addRow();
        controleAa65cons.setObjetoIdSpread(aa2.getAa65ByAa651consolidadora() == null ? null :
                                        aa2.getAa65ByAa651consolidadora().getAa65id(), i);
        sprConsolidada.setValueAt(aa2, i, "instancia");
        i++;
      }
    }

    // The loop below adds no rows and writes into existing rows by index, so this call has to come
    // first.
    preencheSpreadEmpresaCentralizadora();

    // Preenche a Spread com empresas centralizadoras e/ou ECDs
    for (Aa652 aa2 : (Set<Aa652>) aa.getAa652s())
    {
      // Maps the Aa652 table to its row in sprCentralizadora; tables missing from the map are
      // skipped and not shown.
      Integer integer = mapTabelasSistemas.get(aa2.getAa652tabela());

      if (integer == null)
        continue;

      controleAa65ec.setObjetoIdSpread(aa2.getAa65ByAa652ec() == null ? null :
                                      aa2.getAa65ByAa652ec().getAa65id(), integer);
      // This spread's column is named "Instancia" with a capital I, unlike "instancia" in the
      // other two spreads; the name must match exactly.
      sprCentralizadora.setValueAt(aa2, integer, "Instancia");
    }

    // As above, the loop below writes into existing rows only, so this call must run first.
    preencheSpreadSubsTributaria();

    // Preenche a Spread de Substituicoes Tributarias por estado
    for (Aa653 aa2 : (Set<Aa653>) aa.getAa653s())
    {
      // Rows are keyed by the UF of the entry's state; every Aa653 needs a non-null Aa60, and a UF
      // missing from mapSubTrib skips the entry.
      Integer integer = mapSubTrib.get(aa2.getAa60().getAa60uf());

      if (integer == null)
        continue;

      // The state IE, the state and the Aa653 itself all go into the same row.
      sprSubTrib.setValueAt(aa2.getAa653ie(), integer, "Inscrição Estadual");
      sprSubTrib.setValueAt(aa2.getAa60(), integer, "InstEstado");
      sprSubTrib.setValueAt(aa2, integer, "instancia");
    }

  }
}
